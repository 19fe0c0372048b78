package unnamed

/** The area a map style covers, as an outline of coordinate pairs. */
data class CoverageArea(val points: List<Pair<Double, Double>>)
