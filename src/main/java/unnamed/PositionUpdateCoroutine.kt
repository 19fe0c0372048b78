/*
 * Suspending job whose behavior depends on the type byte. With 0 it animates the item's animatable
 * to the given float, using the spec held in fragment. With any other value it waits on frames in
 * a loop for as long as the scope stays active.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class PositionUpdateCoroutine(
    private val type: Byte,
    private val element: Float,
    private val item: Any?,
    private val fragment: Any?
) {
    suspend fun run(scope: CoroutineScope) {
        when (type) {
            0.toByte() -> {
                val slotHolder = (item as AnimatedState).animatable as SlotHolder
                slotHolder.animateTo(element, fragment as AnimationSpec)
            }

            else -> {
                // The duration scale is read once before the loop and reused for every frame
                // update.
                val timestamp = ParallelTaskRunner.durationScale(scope.coroutineContext)
                while (CoroutineScopeKt.isScopeActive(scope)) {
                    // On this branch fragment must be a StateKey; otherwise the cast throws on the
                    // first pass through the loop.
                    val stateKey = fragment as StateKey
                    val frameUpdate = FrameUpdate(stateKey, timestamp)
                    FrameClockProvider.get(coroutineContext).awaitFrame(frameUpdate)
                }
            }
        }
    }
}
