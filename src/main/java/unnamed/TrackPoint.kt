/*
 * Serializable sample from a recorded track: latitude and longitude are required, and the many
 * sensor readings are optional. The file-wide UseSerializers annotation applies SpeedSerializer to
 * the Speed-typed velocity field.
 */
@file:kotlinx.serialization.UseSerializers(SpeedSerializer::class)

package unnamed

import kotlinx.serialization.Serializable

/**
 * No field has a default, so by default kotlinx.serialization requires every key in the input,
 * nullable ones included, with null written explicitly where a value is absent.
 */
@Serializable
data class TrackPoint(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val rawAltitude: Double?,
    val timestamp: Double?,
    val incline: Double?,
    val heartRate: Int?,
    val airPressure: Float?,
    val cadence: Int?,
    val power: Int?,
    val horizontalAccuracy: Float?,
    val verticalAccuracy: Float?,
    val stepCount: Int?,
    val velocity: Speed?,
    val cellularReceptionType: String?,
    val cellularReceptionQuality: String?
) {
    // Printed under the name "Point".
    override fun toString(): String =
        "Point(latitude=$latitude, longitude=$longitude, altitude=$altitude, rawAltitude=$rawAltitude, " +
            "timestamp=$timestamp, incline=$incline, heartRate=$heartRate, airPressure=$airPressure, " +
            "cadence=$cadence, power=$power, horizontalAccuracy=$horizontalAccuracy, " +
            "verticalAccuracy=$verticalAccuracy, stepCount=$stepCount, velocity=$velocity, " +
            "cellularReceptionType=$cellularReceptionType, cellularReceptionQuality=$cellularReceptionQuality)"
}
