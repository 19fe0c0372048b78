package unnamed

import android.graphics.PointF
import android.graphics.RectF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.geojson.Feature
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * The map content of the screens (MapLibreMapController.annotationManager; the code named it after a Play services
 * class, which it is not): each added MarkerState's items (MapFragment.mapContent) are drawn as the [shapes]' features,
 * again on every new style, and a tap on a drawn marker runs its click. Written from MapLibreMapController and the map
 * items the compiled screens hand on: markers (MarkerOptions, WaypointMarker), tour clusters (TourMarkers), the discovery collection's tours
 * (StaticMapData) and tracks (SingleTrack); other items are not drawn (assumed: their drawing is in no file).
 */
class MapAnnotationManager(
    view: MapView,
    val map: MapLibreMap,
    styleState: StateFlow<Style?>,
    val shapes: ShapeCollection,
    addClickListener: (MapCameraController.CameraMoveCallback) -> Unit,
    removeClickListener: (MapCameraController.CameraMoveCallback) -> Unit,
    val scope: CoroutineScope,
) {
    /** The loaded styles: the content is drawn again in each new one. */
    val styleUpdates: Flow<Style> = styleState.filterNotNull()
    val markerJobs = LinkedHashMap<MarkerState, Job>()
    private val contents = LinkedHashMap<MarkerState, List<*>>()

    init {
        addClickListener(object : MapCameraController.CameraMoveCallback {
            override suspend fun handle(point: LatLng2): Boolean = click(point)
        })
    }

    fun show(marker: MarkerState, items: List<*>) {
        contents[marker] = items
        draw()
    }

    fun remove(marker: MarkerState) {
        markerJobs.remove(marker)?.cancel()
        contents.remove(marker)
        draw()
    }

    private fun items(): List<Any?> = contents.values.flatten()

    private fun draw() {
        val features = ArrayList<Feature>()
        for (item in items()) {
            when (item) {
                is MarkerOptions -> features.add(point(item.id, item.position, item.label))
                is WaypointMarker -> features.add(point(item.id, item.location, item.number.toString()))
                is TourMarkers -> item.points.forEach { features.add(point(it.id, it.location, null)) }
                is StaticMapData -> item.items.forEach { features.add(point(it.id, it.location, null)) }
                is SingleTrack -> {
                    val line = LineString.fromLngLats(item.points.map { Point.fromLngLat(it.longitude, it.latitude) })
                    features.add(Feature.fromGeometry(line, null, item.id))
                }
            }
        }
        shapes.setFeatures(features)
    }

    private fun point(id: String, location: GeoLocation, name: String?): Feature {
        val feature = Feature.fromGeometry(Point.fromLngLat(location.longitude, location.latitude), null, id)
        feature.addStringProperty("id", id)
        if (name != null) feature.addStringProperty("name", name)
        return feature
    }

    /** A tap on a drawn marker with a click runs it and is taken; any other tap goes on to the map's listeners. */
    private fun click(point: LatLng2): Boolean {
        val screen: PointF = map.projection.toScreenLocation(LatLng(point.latitude, point.longitude))
        val slop = DisplayUnits.dpToPx(8)
        val area = RectF(screen.x - slop, screen.y - slop, screen.x + slop, screen.y + slop)
        val hit = map.queryRenderedFeatures(area, ShapeCollection.SYMBOL_LAYER_ID)
            .mapNotNull { it.id() }.firstOrNull() ?: return false
        for (item in items()) {
            if (item is MarkerOptions && item.id == hit && item.onClick != null) {
                item.onClick.invoke()
                return true
            }
            if (item is TourMarkers) {
                val cluster = item.points.firstOrNull { it.id == hit } ?: continue
                cluster.onClick()
                return true
            }
            if (item is StaticMapData) {
                val marker = item.items.firstOrNull { it.id == hit } ?: continue
                marker.onClick()
                return true
            }
        }
        return false
    }
}
