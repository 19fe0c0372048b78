/*
 * One elevation graph sample with a point, distance, altitude and optional heart rate, exposed as
 * plain Java fields.
 */
package unnamed

data class ElevationGraphPoint(
    @JvmField val point: Any?,
    @JvmField val distance: Double,
    @JvmField val altitude: Double,
    @JvmField val heartRate: Int?,
)
