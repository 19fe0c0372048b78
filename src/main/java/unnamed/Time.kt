/*
 * Serializable pair of a numeric timestamp and an optional time string.
 */
package unnamed

@kotlinx.serialization.Serializable
data class Time(val timestamp: Double, val time: String?)
