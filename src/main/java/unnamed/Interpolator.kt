/*
 * Declares an interpolation contract that converts between long time values and float values.
 */
package unnamed

interface Interpolator {
    fun current(): Float
    fun interpolateTriple(p0: Long, p1: Float, p2: Float): Float
    fun interpolateLong(p0: Long, p1: Float): Float
    fun lerp(p0: Float, p1: Float): Float
    fun toTime(p0: Float): Long
}
