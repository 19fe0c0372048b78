package unnamed

/** A zoom range from start to end. */
interface ZoomRange

data class Point4(val start: Double, val end: Double) : ZoomRange
