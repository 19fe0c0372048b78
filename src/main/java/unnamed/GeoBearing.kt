/*
 * Gives the initial great-circle bearing to another location, in degrees clockwise from north.
 */
package unnamed

fun GeoLocation.bearing(other: GeoLocation): Double {
    val lat1 = Math.toRadians(latitude)
    val lng1 = Math.toRadians(longitude)
    val lat2 = Math.toRadians(other.latitude)
    val dLng = Math.toRadians(other.longitude) - lng1
    val y = Math.cos(lat2) * Math.sin(dLng)
    val x1 = Math.sin(lat2) * Math.cos(lat1)
    val x2 = Math.cos(lat2) * Math.sin(lat1)
    // Adding 360 before taking the modulo turns atan2's negative results into positive ones, so
    // -90 becomes 270.
    return (Math.toDegrees(Math.atan2(y, x1 - Math.cos(dLng) * x2)) + 360.0) % 360.0
}
