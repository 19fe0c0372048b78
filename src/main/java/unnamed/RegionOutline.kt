package unnamed

/**
 * Represents a region outline as a ChartElement.
 *
 * The outline is described by the provided GeoJSON and drawn with the
 * specified color and stroke width.
 *
 * @property id The region id used to identify this outline.
 * @property geoJson GeoJSON describing the region geometry.
 * @property color Color used to stroke the outline.
 * @property width Stroke width with which to draw the outline.
 */
data class RegionOutline(
    override val id: String,
    val geoJson: String,
    val color: Int,
    val width: Float,
) : ChartElement
