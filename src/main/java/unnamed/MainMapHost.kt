// Written from its callers: the main screen's map, which no file creates. MainActivity publishes a map controller
// (MapControllerHost.mapControllerFlow) that the tabs (MapFragment) wait for, and the pieces of the host stand in
// merged classes: MultiActionFunction3 mode 12 (the AndroidView factory that returns the MapView it holds),
// DispatchLambda6 mode 23 (the MapView's lifecycle, from the activity's) and ScopedSuspendTask mode 4 (style,
// controller, publish).
// Assumed where no file says: the map fills the lowest of the main layout's compose views (MainComposeContent mode 2,
// drawn under the coordinator whose bottom sheet holds the tabs), as the older version's main layout held its map
// view under the rest; it starts without following the location (LocationMode.None; the recenter chip asks for
// CenterLocation). It loads the selected map's style (MapStyleRepository's selected map, its style URL), fetches the
// map catalog once it starts (as the graph's map style initializer holds the repository for the start), and loads the
// style again through the controller when another map is chosen.
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.EntryPoints
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView

/**
 * A MapLibre view filling its place in [activity] (MapLibre set up through [graph] before its first view), which follows
 * the activity's lifecycle and is destroyed with the composition; [controllerState] is the map's controller state.
 */
@Composable
fun AppMapView(activity: ComponentActivity, graph: MapEntryPoint, controllerState: MutableState<Any?>): MapView {
    val mapView = remember(activity) {
        graph.mapCacheSetup().initialize()
        MapView(activity)
    }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(activity, mapView, effect = DispatchLambda6(activity, mapView, controllerState, 23.toByte())
        as DisposableEffectScope.() -> DisposableEffectResult)
    @Suppress("UNCHECKED_CAST")
    AndroidView(factory = MultiActionFunction3(mapView, 12.toByte()) as (Context) -> MapView, modifier = Modifier.fillMaxSize())
    return mapView
}

/** The map of [mapView], once it is ready. */
suspend fun awaitMap(mapView: MapView): MapLibreMap =
    suspendCancellableCoroutine { continuation -> mapView.getMapAsync { continuation.resume(it) } }

@Composable
fun MainMapHost(activity: MainActivity) {
    val graph = remember(activity) { EntryPoints.get(activity.applicationContext, MapEntryPoint::class.java) }
    // The controller lives as long as the map: the task's scope is the effect's below, ended with the map view.
    val controllerState = remember(activity) { mutableStateOf<Any?>(null) }
    val mapView = AppMapView(activity, graph, controllerState)
    LaunchedEffect(mapView) {
        val map = awaitMap(mapView)
        val styles = graph.mapStyleRepository()
        launch { styles.refreshCatalog() }
        val styleUrls = styles.getProfileFlow().map { it.style.styleUrl }.distinctUntilChanged()
        var loadedUrl = styleUrls.first()
        val publish: (Any?) -> Any? = { controller -> activity.mapControllerFlow.value = controller as MapCameraController }
        val setup = ScopedSuspendTask(map, loadedUrl, activity, mapView, LocationMode.None, this, publish, controllerState, null)
        @Suppress("UNCHECKED_CAST")
        launch(block = setup as suspend CoroutineScope.() -> Unit)
        val controller = activity.mapControllerFlow.filterNotNull().first()
        styleUrls.collect { url ->
            if (url != loadedUrl && url != null) {
                loadedUrl = url
                controller.queryFeatures(url)
            }
        }
    }
}
