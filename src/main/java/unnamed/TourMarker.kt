/*
 * Holds a marker's location and its optional type and subtype as a data class. hashCode is
 * overridden over the same three fields, and toString prints the class under the name Marker.
 */
package unnamed

data class TourMarker(
    val location: GeoLocation,
    val type: String?,
    val subtype: String?,
) {
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "Marker(type=$type, subtype=$subtype, location=$location)"
    }
}
