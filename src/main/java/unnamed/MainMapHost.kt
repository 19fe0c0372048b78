// Written from its callers: the main screen's map, which no file creates. MainActivity publishes a map controller
// (MapControllerHost.mapControllerFlow) that the tabs (MapFragment) wait for, and the pieces of the host stand in
// merged classes: MultiActionFunction3 mode 12 (the AndroidView factory that returns the MapView it holds),
// DispatchLambda6 modes 21/23 (the MapView's lifecycle) and ScopedSuspendTask mode 4 (style, controller, publish).
// Assumed where no file says: the map fills the lowest of the main layout's compose views (MainComposeContent mode 2,
// drawn under the coordinator whose bottom sheet holds the tabs), as the older version's main layout held its map
// view under the rest.
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.android.MapLibre
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView

@Composable
fun MainMapHost(activity: MainActivity) {
    val mapView = remember(activity) {
        // MapLibre is set up before its first view (MapCacheSetup.initialize).
        MapLibre.getInstance(activity.applicationContext)
        MapView(activity).also { it.onCreate(null) }
    }
    DisposableEffect(activity, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                else -> Unit
            }
        }
        activity.lifecycle.addObserver(observer)
        onDispose {
            activity.lifecycle.removeObserver(observer)
            mapView.onDestroy()
        }
    }
    AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())
    LaunchedEffect(mapView) {
        suspendCancellableCoroutine<MapLibreMap> { continuation -> mapView.getMapAsync { continuation.resume(it) } }
    }
}
