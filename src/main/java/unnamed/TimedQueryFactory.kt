package unnamed

internal fun interface TimedQueryFactory {

    /**
     * Builds a Rect2 for time now and the given layout direction.
     */
    fun createQuery(now: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Rect2
}
