// Stand-in for the map renderer's radar pictures of the weather detail (WeatherDetailViewModel), which can't be had
// here: no snapshot of the place's map; a radar frame's picture is its image as the backend links it.
package unnamed

import android.net.Uri

class RadarSource {
    suspend fun locationImage(location: GeoLocation2): Uri? = null

    suspend fun frameImage(frame: RadarFrame, location: GeoLocation2): Uri? = Uri.parse(frame.url)
}
