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
) : ChartSpec.Bar {
    /**
     * The first commit's calls pass the defaults mask of the full form: the arrows and the opacity always take
     * their defaults there, and a null emphasis or colour takes its default too.
     */
    constructor(
        id: String, type: ToolCategory, points: List<GlobalLocation>, drawBeginMarker: Boolean, drawEndMarker: Boolean,
        emphasis: Priority2?, color: ChartSpec.Bar.Fill?, onClick: (() -> Unit)?, mask: Int,
    ) : this(id, type, points, drawBeginMarker, drawEndMarker, true, emphasis ?: Priority2.Normal, color ?: DefaultTrackColor,
        DefaultTrackOpacity, onClick)
}
