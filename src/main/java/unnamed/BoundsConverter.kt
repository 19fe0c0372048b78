package unnamed

import org.maplibre.android.geometry.LatLngBounds

/** The app's area as the map library's bounds. */
object BoundsConverter {
    fun toLatLngBounds(bounds: BoundsPadding): LatLngBounds =
        LatLngBounds.from(bounds.latNorth, bounds.longEast, bounds.latSouth, bounds.longWest)
}
