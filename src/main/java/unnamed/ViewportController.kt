package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Viewport contract exposing an active flag, state and current bounds, with suspending scroll and
 * animate calls, a non-suspending fling with callback, and a nullable listener.
 */
interface ViewportController {
    val isActive: Boolean

    val state: RecordingStats

    val snapshot: Rect

    suspend fun scrollBy(deltaFactor: Long, direction: ResolvableSource): Any?

    suspend fun animateTo(offset: Float, durationMillis: Long, animationSpec: Spec): Any?

    fun fling(flingUnit: Float, durationMillis: Long, startVelocity: FlingConfig, callback: FlingCallback): Any?

    fun setListener(listener: TimedQueryFactory?)
}
