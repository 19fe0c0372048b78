/*
 * Wraps an optional Speed as a MetricValue, printed as Speed(rawValue=...).
 */
package unnamed

data class SpeedValue(
    val rawValue: Speed?,
) : MetricValue() {
    override fun toString(): String = "Speed(rawValue=$rawValue)"
}
