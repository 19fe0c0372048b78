package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * The main activity's view model, with the members that MainActivity, its splash condition and
 * its permission callback read.
 */
class MainViewModel : ViewModel() {
    /** An intent the activity hands over once; [changes] fires when one was stored. */
    class PendingValue {
        val state = MutableStateFlow<Any?>(null)
        val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val changes: ChangeNotifier = ChangeNotifier { updates.tryEmit(Unit) }
    }

    class RotationSettings {
        val autoRotate = MutableStateFlow<Any?>(false)
    }

    /** Start state; [ready] emits once the screens can take a navigation (IntentNavigationJob waits for it). */
    class StartState {
        val ready = MutableSharedFlow<Unit>(replay = 1)
    }

    /**
     * What the splash reads: the routing states it follows, and the start's [status] (an ErrorState when
     * the start failed; null until a status is reported).
     */
    data class ViewState(val splashStates: Flow<SplashViewState>, val status: Any?)

    class Session {
        @JvmField
        val state = MutableStateFlow<Any?>(null)
    }

    val pendingIntent = PendingValue()
    val startState = StartState()
    val selectedMenuItemId = MutableStateFlow<Any?>(null)
    val activeTabId = MutableStateFlow<Any?>(null)
    val overlayState = MutableStateFlow<Any?>(null)
    val menuState = MutableStateFlow<Any?>(null)
    val bannerState = MutableStateFlow<Any?>(null)
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val visibleState = MutableStateFlow<Any?>(null)
    val startPageState = MutableStateFlow<Any?>(null)
    val permissionResult = MutableStateFlow<Any?>(null)
    val rotationSettings = RotationSettings()

    @JvmField
    val session = Session()

    @JvmField
    val uiState = MutableStateFlow<StartupUiState?>(null)

    /**
     * Written from SplashFragment's reads; no file of the tree produces splash states. One state per start,
     * once the screens can take a navigation ([startState] ready). Assumed: it asks for nothing but the main
     * screen, as what would set its other fields (the startup paywall of StartupConversionFlow.kt, feature
     * announcements, login and onboarding checks) is in no compiling file; nothing reports a status yet, so it
     * stays null.
     */
    val viewState = MutableStateFlow(
        ViewState(
            startState.ready.take(1).map {
                SplashViewState(
                    isSearch = false,
                    feature = null,
                    billingProduct = null,
                    dialogFeature = null,
                    itemId = null,
                    conversionPurchase = false,
                    loginRequired = false,
                    skipOnboarding = false,
                )
            },
            null,
        )
    )

    fun handlePermissionResult(result: Any?) {
        permissionResult.value = result
    }
}
