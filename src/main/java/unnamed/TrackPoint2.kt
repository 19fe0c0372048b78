/*
 * Serializable track sample holding coordinates and optional sensor readings; the file-level
 * setting makes kotlinx.serialization use SpeedSerializer for the Speed velocity. equals and
 * hashCode cover every field, and toString prints them all under the name Point.
 */
@file:kotlinx.serialization.UseSerializers(SpeedSerializer::class)

package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class TrackPoint2(
    public override val latitude: Double,
    public override val longitude: Double,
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
) : GeoLocation {
    public override fun toString(): String =
        "Point(" +
            "latitude=$latitude, " +
            "longitude=$longitude, " +
            "altitude=$altitude, " +
            "rawAltitude=$rawAltitude, " +
            "timestamp=$timestamp, " +
            "incline=$incline, " +
            "heartRate=$heartRate, " +
            "airPressure=$airPressure, " +
            "cadence=$cadence, " +
            "power=$power, " +
            "horizontalAccuracy=$horizontalAccuracy, " +
            "verticalAccuracy=$verticalAccuracy, " +
            "stepCount=$stepCount, " +
            "velocity=$velocity)"

    /**
     * Each field is folded in as 31 times the running total plus its hash, with null counting 0;
     * velocity contributes only the hash of its metersPerSecond.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (altitude?.hashCode() ?: 0)
        result = 31 * result + (rawAltitude?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (incline?.hashCode() ?: 0)
        result = 31 * result + (heartRate?.hashCode() ?: 0)
        result = 31 * result + (airPressure?.hashCode() ?: 0)
        result = 31 * result + (cadence?.hashCode() ?: 0)
        result = 31 * result + (power?.hashCode() ?: 0)
        result = 31 * result + (horizontalAccuracy?.hashCode() ?: 0)
        result = 31 * result + (verticalAccuracy?.hashCode() ?: 0)
        result = 31 * result + (stepCount?.hashCode() ?: 0)
        result = 31 * result + (velocity?.metersPerSecond?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackPoint2) return false

        // compareTo treats two NaN values as equal and 0.0 as different from -0.0, unlike ==. The
        // boxed comparisons below follow the same rule, which keeps the Double and Float checks in
        // step with their hash codes.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        // Nullable floating-point fields compare with boxed equals semantics.
        if ((altitude as Any?) != other.altitude) return false
        if ((rawAltitude as Any?) != other.rawAltitude) return false
        if ((timestamp as Any?) != other.timestamp) return false
        if ((incline as Any?) != other.incline) return false
        // Integer fields compare by value, and null matches only null.
        if (heartRate != other.heartRate) return false
        if ((airPressure as Any?) != other.airPressure) return false
        if (cadence != other.cadence) return false
        if (power != other.power) return false
        if ((horizontalAccuracy as Any?) != other.horizontalAccuracy) return false
        if ((verticalAccuracy as Any?) != other.verticalAccuracy) return false
        if (stepCount != other.stepCount) return false
        // velocity relies on Speed's own equals.
        if (velocity != other.velocity) return false

        return true
    }

    public companion object
}
