package unnamed

import org.maplibre.android.geometry.LatLng

/** Between the map library's positions and the app's own. */
object GeoConversions {
    /** The app's position for a map position (the map's altitude is left out, as screen points carry none). */
    fun toMapPoint(latLng: LatLng): LatLng2 = LatLng2(latLng.latitude, latLng.longitude)
}
