/*
 * Lists four sensor kinds; ordinals follow the declaration order.
 */
package unnamed

enum class SensorType {
    HeartRate,
    Cadence,
    Power,
    ShimanoDi2,
}
