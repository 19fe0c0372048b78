// Written from their callers (ThreeDMapFragment, ThreeDMapViewModel, MapComposeContent): the 3D view's parts in no file
// that compiles. Its view model's creation as DispatchFunction4's mode 3 and DispatchingLambda2's mode 1 read it, its
// actions as DispatchingLambda2's mode 2 handles them, its events as DispatchingCollector's mode 3 follows them (merged
// classes that don't compile), and its WebView as UserActivityIdsBySyncQuery.createThreeDMapView builds it.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Source
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** The view model's creation extras, whose callback builds it for the screen's "threeDMapIdentifier" argument. */
class ThreeDMapExtras(private val fragment: ThreeDMapFragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        fragment.defaultViewModelCreationExtras.withCreationCallback<ThreeDMapViewModel.Factory> { factory ->
            // The identifier is required: when it is absent or can't be read, the failure is logged and the !! throws.
            val identifier = try {
                BundleCompat.getParcelable(fragment.requireArguments(), "threeDMapIdentifier", ThreeDMapIdentifier::class.java)
            } catch (e: Exception) {
                Timber.w(e, "Failed to read parcelable '%s'", "threeDMapIdentifier")
                null
            }
            factory.create(identifier!!)
        }
}

/** The 3D view's usage events, to the usage tracker; the 3D view tracks no activity of its own (nothing calls that). */
class ThreeDMapTracker(private val tracker: UsageTracker) : TrackingEventSink {
    override fun track(event: MetadataHolder) = tracker.track(event)

    override fun trackActivity(source: Source, activityIdentifier: UserActivityIdentifierParcelable, didExport: Boolean) = Unit
}

/** Whether the 3D view's maps host counts as reachable: an active network that claims internet access. */
object NetworkState {
    fun isOnline(context: Context): Boolean =
        InternetConnectivityCheck(context.getSystemService(ConnectivityManager::class.java)).isOnline()
}

/** The 3D view's access: whether the user's plan unlocks it (then no free view is counted). */
fun interface PermissionRepository {
    fun isUnlocked(): Boolean

    /** The access as the weather detail's radar reads it. */
    fun permissionState(): kotlinx.coroutines.flow.Flow<PermissionState> =
        kotlinx.coroutines.flow.flowOf(if (isUnlocked()) PermissionState.Unlocked else PermissionState.Locked)
}

/** A flow's current value as Compose state, for the raw calls (composer, changed). */
object ComposeStateKt {
    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> = composeValue(composer) { flow.collectAsState() }
}

@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T).invoke(composer, 0)

/** The 3D view while offline (its page can't load). */
data object ThreeDMapLoading : ThreeDMapResult

/** The 3D view's state: its content, the identifier every content shares, and the screen's actions ([ThreeDMapActions]). */
data class ThreeDMapUiState(@JvmField val content: ThreeDMapResult, val identifier: ThreeDMapIdentifier, val actions: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    fun send(event: Any?) = (actions as (Any?) -> Unit).invoke(event)
}

typealias ThreeDMapWrapper = ThreeDMapUiState

/** The state every content of the 3D view shares: the tour, activity or route it shows (assumed; no file shows it). */
val ThreeDMapViewModel.commonState: ThreeDMapIdentifier get() = identifier

/** The screen's actions: the page sees the teaser (a free view counted), its layer changes, it goes offline, it closes. */
data object Free3dTeaserSeen : MapEvent
data object ToggleOfflineState : MapEvent

/** What the view model tells the screen: the free views there were before this one; the 3D view closes. */
data class ValueEvent(val value: Int) : MapEvent
data object MapDismissEvent : MapEvent

/** 2: the 3D view's actions. */
class ThreeDMapActions(private val viewModel: ThreeDMapViewModel, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (event) {
            is OnLayerChange -> viewModel.tracker.track(UsageTrackingEvent3dTour("3d_tour_layer_change", listOf("layer" to event.name)))
            // Only while the plan doesn't unlock 3D: the free views left are read (shown when there are any), then this
            // view is counted as used.
            Free3dTeaserSeen -> if (!viewModel.navigator.isUnlocked()) {
                val count = viewModel.preferences.readCount("free3dMapsAccessedCounter", "teaser_3d_maps_count")
                if (count > 0) {
                    viewModel.viewModelScope.launch { viewModel.sendEvent(ValueEvent(count)) }
                }
                viewModel.preferences.clear("free3dMapsAccessedCounter")
            }
            // Only ever set to true: once offline, the view stays offline.
            ToggleOfflineState -> viewModel.isOfflineState.value = true
            CloseEvent -> viewModel.viewModelScope.launch { viewModel.sendEvent(MapDismissEvent) }
            else -> throw UnsupportedOperationException("Not a 3D view action: $event")
        }
    }
}

/** The maps host's address: the system property maps.url (a test or run points it at this machine), else the first commit's. */
fun mapsBaseUrl(): String = System.getProperty("maps.url", "https://maps.example/")

/**
 * The 3D view's WebView: JavaScript on, the page's bridge under the name "android", the presentation of the tour or the
 * activity (the route planner's 3D, a POST of the route that ThreeDMapLoader makes, doesn't compile: nothing is loaded).
 */
@SuppressLint("SetJavaScriptEnabled")
fun createThreeDMapWebView(context: Context, identifier: ThreeDMapIdentifier, scope: CoroutineScope, onEvent: (Any?) -> Unit): WebView {
    val view = WebView(context)
    view.webViewClient = ThreeDMapWebViewClient(onEvent)
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    view.settings.javaScriptEnabled = true
    view.addJavascriptInterface(ThreeDMapJsBridge(onEvent), "android")
    when (identifier) {
        is ThreeDMapIdentifier.Activity -> view.loadUrl(mapsBaseUrl() + "presentation/activities/" + identifier.activityId + "/3d")
        is ThreeDMapIdentifier.Tour -> view.loadUrl(mapsBaseUrl() + "presentation/tours/" + identifier.tourId + "/3d")
        is ThreeDMapIdentifier.Routing -> Timber.d("No route planner 3D view in the build")
    }
    return view
}

/** The page's main frame failing to load takes the view offline. */
class ThreeDMapWebViewClient(private val onEvent: (Any?) -> Unit) : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) onEvent(ToggleOfflineState)
    }
}

/** The page's calls (the method names the page uses are assumed): a layer chosen, the view closed. */
class ThreeDMapJsBridge(private val onEvent: (Any?) -> Unit) {
    @JavascriptInterface
    fun onLayerChange(layerId: String) = onEvent(OnLayerChange(layerId))

    @JavascriptInterface
    fun close() = onEvent(CloseEvent)
}

/** The 3D view's content: its WebView once online (the page seen counts a free view), a connection error while offline. */
object ThreeDMapScreen {
    @JvmStatic
    fun render(state: ThreeDMapUiState, content: ThreeDMapResult, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer, changed) {
            when (content) {
                is ThreeDMapSuccess -> {
                    val scope = rememberCoroutineScope()
                    LaunchedEffect(Unit) { state.send(Free3dTeaserSeen) }
                    AndroidView(
                        factory = { context -> createThreeDMapWebView(context, content.identifier, scope, state::send) },
                        modifier = modifier.fillMaxSize(),
                    )
                }
                else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.connection_error)) }
            }
        }
}

/** 18: the free views dialog's count, none at first. */
class InitialValueFactory(private val mode: Byte) : () -> MutableState<Int?> {
    override fun invoke(): MutableState<Int?> = mutableStateOf(null)
}

/** Compose's rememberSaveable, for the raw calls. */
object SaveableStates {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any, composer: Composer, changed: Int): Any =
        composeValue(composer) { rememberSaveable(*inputs) { init() } }
}

/** Compose's LaunchedEffect, for the raw calls. */
object EffectLaunchers {
    @JvmStatic
    fun launch(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        composeWith(composer, 0) { LaunchedEffect(key, block) }
}

/** 28: the 3D view's events: the free views left open the dialog, a close leaves the view. */
class EffectBlock(
    private val mode: Byte,
    completion: Any?,
    private val uiState: State<*>,
    private val fragment: ThreeDMapFragment,
    private val selection: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelDelegate.value.events.collect { event ->
            when (event) {
                is ValueEvent -> selection.value = event.value
                MapDismissEvent -> fragment.findNavController().navigateUp()
            }
        }
    }
}

/** The app's Compose theme, for the raw calls. */
object ThemeComposables {
    @JvmStatic
    fun themed(
        darkTheme: Boolean?, colorScheme: androidx.compose.material3.ColorScheme?, shapes: androidx.compose.material3.Shapes?,
        typography: androidx.compose.material3.Typography?, content: Function2<Composer, Int, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) = AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)
}

enum class DialogAppearance { STANDARD }

object DialogAppearances {
    @JvmField val STANDARD = DialogAppearance.STANDARD
}

/** 12: the dialog dismissed. */
class StateResetAction(private val selection: MutableState<Any?>, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        selection.value = null
    }
}

/** 10: the dialog confirmed: it closes and the 3D feature's purchase opens (assumed; the tracking names too). */
class FragmentStateAction(private val fragment: ThreeDMapFragment, private val selection: MutableState<Any?>, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        selection.value = null
        fragment.findNavController().navigateSafe(OpenBillingDestination(PurchaseTrackingOptions("3d_map", "3d_tour"), null), null)
    }
}

/** A dialog shown while [value] is set: its title, its text (with the value), confirm and dismiss. */
object ConfirmationDialog {
    @JvmStatic
    fun show(
        value: Int?, title: Int, text: Int, appearance: DialogAppearance, onDismiss: () -> Unit, onConfirm: () -> Unit,
        composer: Composer, changed: Int,
    ) = composeWith(composer, changed) {
        if (value != null) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(stringResource(title)) },
                text = { Text(stringResource(text, value)) },
            )
        }
    }
}
