package unnamed

/** A geographic position: latitude and longitude in degrees, altitude in metres where known. */
interface Coordinate : GeoLocation {
    val altitude: Float?
}

fun Coordinate(latitude: Double, longitude: Double): Coordinate = LatLng2(latitude, longitude)
