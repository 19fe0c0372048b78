package unnamed

/**
 * One wedge of PieGraphView: the share of the circle it covers (a fraction, not a percentage) and
 * its colour. Compared by value, so setting an equal list skips the redraw.
 */
data class PieSlice(val fraction: Float, val color: Int)
