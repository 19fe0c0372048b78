/*
 * For each layer state received, animates that layer from startOffset to endOffset with duration
 * argument 100 and the view model's current easing setting.
 */
package unnamed

class MapLayerCollector(
    private val viewModel: MapLayerViewModel,
    private val startOffset: Int,
    private val endOffset: Int
) {

    suspend operator fun invoke(value: LayerState) {
        val frames = LayerFrameCallback(value, viewModel, 0.toByte())
        ValueAnimations.animate(frames, startOffset, endOffset, 100, viewModel.settings.value.easing)
    }
}
