package unnamed

/**
 * Arrows are drawn by default; begin and end markers appear only when set to true.
 */
data class SingleTrack(
    override val id: String,
    override val type: ToolCategory,
    val points: List<GlobalLocation>,
    val drawBeginMarker: Boolean = false,
    val drawEndMarker: Boolean = false,
    val drawArrows: Boolean = true,
    override val emphasis: Priority2 = Priority2.Normal,
    override val color: ChartSpec.Bar.Fill = DefaultTrackColor,
    override val opacity: ChartSpec.Bar.Opacity = DefaultTrackOpacity,
    val onClick: (() -> Unit)? = null,
) : ChartSpec.Bar
