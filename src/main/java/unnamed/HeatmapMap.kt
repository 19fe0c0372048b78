// Written from its caller, HeatmapActivity's map holder (the first commit's ComposeContentLambda mode 27 there is another
// class of that generated name, a coachmark's text): the heatmap's map. It is the app's map view (AppMapView, as the main
// screen's MainMapHost) with the selected map's style (StyleLoader); then it draws
// the activity's layers (LayersProvider), or HeatmapFragment's, as they change (for the fragment it tells each viewport): a dim layer as a filled box, the tracks as lines.
// Assumed, as no file shows them: the sources' and layers' ids ("dimLayer", "heatmapTracks"), the tracks' colour and
// width; the map starts where MapLibre starts it.
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brinefen.tour.maps.ui.heatmap.HeatmapActivity
import dagger.hilt.EntryPoints
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon

/** The map holder's content, as the activity hands it to its compose view. */
fun heatmapMapContent(activity: HeatmapActivity): @Composable () -> Unit = { HeatmapMap(activity, (activity as LayersProvider).dimLayerStateFlow) }

/** The map of [layers]; with [onViewport], each viewport the camera settles on (its bounds, its zoom) is told. */
@Composable
fun HeatmapMap(activity: ComponentActivity, layers: StateFlow<List<Any?>>, onViewport: ((AreaBounds, Double) -> Unit)? = null) {
    val graph = remember(activity) { EntryPoints.get(activity.applicationContext, MapEntryPoint::class.java) }
    val mapView = AppMapView(activity, graph, remember(activity) { mutableStateOf<Any?>(null) })
    LaunchedEffect(mapView) {
        val map = awaitMap(mapView)
        val styleUrl = graph.mapStyleRepository().getProfileFlow().first().style.styleUrl
        val style = suspendCoroutineUninterceptedOrReturn { StyleLoader.loadStyle(map, styleUrl, it) } as Style
        if (onViewport != null) {
            val report = MapLibreMap.OnCameraIdleListener {
                val bounds = map.projection.visibleRegion.latLngBounds
                onViewport(AreaBounds(bounds.latitudeNorth, bounds.latitudeSouth, bounds.longitudeEast, bounds.longitudeWest), map.cameraPosition.zoom)
            }
            map.addOnCameraIdleListener(report)
            report.onCameraIdle()
        }
        layers.collect { drawn -> HeatmapLayers.draw(style, drawn) }
    }
}

object HeatmapLayers {
    const val TRACKS_ID = "heatmapTracks"
    private const val TRACK_COLOR = "#E53935"

    fun draw(style: Style, layers: List<Any?>) {
        for (layer in layers) {
            when (layer) {
                is DimLayerStyle -> {
                    val bounds = layer.bounds
                    val ring = listOf(
                        Point.fromLngLat(bounds.longWest, bounds.latNorth), Point.fromLngLat(bounds.longEast, bounds.latNorth),
                        Point.fromLngLat(bounds.longEast, bounds.latSouth), Point.fromLngLat(bounds.longWest, bounds.latSouth),
                        Point.fromLngLat(bounds.longWest, bounds.latNorth),
                    )
                    source(style, layer.id).setGeoJson(Feature.fromGeometry(Polygon.fromLngLats(listOf(ring))))
                    if (style.getLayer(layer.id) == null) {
                        val fill = FillLayer(layer.id, layer.id)
                            .withProperties(PropertyFactory.fillColor(layer.color), PropertyFactory.fillOpacity(layer.opacity))
                        if (layer.belowLayerId != null) style.addLayerBelow(fill, layer.belowLayerId) else style.addLayer(fill)
                    }
                }
                is HeatmapTrackLayer -> {
                    val features = layer.tracks.map { track ->
                        Feature.fromGeometry(LineString.fromLngLats(track.map { Point.fromLngLat(it.longitude, it.latitude) }))
                    }
                    source(style, TRACKS_ID).setGeoJson(FeatureCollection.fromFeatures(features))
                    if (style.getLayer(TRACKS_ID) == null) {
                        style.addLayer(LineLayer(TRACKS_ID, TRACKS_ID).withProperties(
                            PropertyFactory.lineColor(TRACK_COLOR), PropertyFactory.lineWidth(2f), PropertyFactory.lineOpacity(0.6f),
                        ))
                    }
                }
            }
        }
    }

    private fun source(style: Style, id: String): GeoJsonSource =
        style.getSourceAs(id) ?: GeoJsonSource(id).also { style.addSource(it) }
}
