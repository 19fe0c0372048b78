package unnamed

import androidx.compose.ui.geometry.Rect

internal fun interface TimedQueryFactory {

    /**
     * Builds a Rect for time now and the given layout direction.
     */
    fun createQuery(now: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Rect
}
