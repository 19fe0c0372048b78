package unnamed

/**
 * One row of `weather_location_webcam`: a webcam near a weather location, in the API's order.
 */
data class WeatherLocationWebcam(
    @JvmField val weatherLocationId: String,
    @JvmField val webcamId: Int,
    @JvmField val distanceKm: Int,
    @JvmField val apiOrderIndex: Int,
)
