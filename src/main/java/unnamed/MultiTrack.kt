/*
 * Holds one chart track's styling settings and its list of points as a value type that implements
 * ChartElement.Track.
 */
package unnamed

data class MultiTrack(
    override val id: String,
    override val color: Int,
    override val arrowSize: Labels?,
    override val gradient: List<GradientColor>?,
    override val width: Float,
    override val opacity: Float,
    override val drawShadow: Boolean,
    override val drawBeginMarker: Boolean,
    override val drawEndMarker: Boolean,
    override val position: ChartElement.Position,
    override val onClick: (() -> Unit)?,
    val points: List<Point>,
) : ChartElement.Track {

  /**
   * Fills the remaining settings with defaults: width 3.5, DefaultPosition, and no arrow size,
   * gradient, shadow, begin or end marker, or click handler.
   */
  constructor(
      id: String,
      color: Int,
      opacity: Float,
      points: ArrayList<Point>,
  ) : this(id, color, null, null, 3.5f, opacity, false, false, false, DefaultPosition, null, points)
}
