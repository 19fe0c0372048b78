/*
 * Animates a chart value from its current position to a new target, ignoring values that convert
 * to NaN.
 */
package unnamed


class LineGraphUpdater(
    private val chartState: InputSource,
    private val threshold: Float,
) : suspend (GestureScope, ValueConverter, Any?) -> Unit {

    override suspend fun invoke(collector: GestureScope, chart: ValueConverter, value: Any?) {
        val target = chart.toFloat(value)
        if (target.isNaN()) return
        val current = MutableFloatState()
        // A missing start position animates from zero
        val start = if (chartState.position.value().isNaN()) 0.0f else chartState.position.value()
        current.value = start
        // The spec comes from the sheet state, which must be a ModalBottomSheetState or this cast
        // throws.
        val animationSpec = (chartState.config.sheetState as ModalBottomSheetState).currentAnimation
        val stepHandler = DragStepHandler(collector, current, 0)
        ParallelTaskRunner.animate(start, target, threshold, animationSpec, stepHandler)
    }
}
