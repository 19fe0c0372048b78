package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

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
    data class ViewState(val splashStates: Flow<SplashViewState>, val status: ResultState?)

    class Session {
        @JvmField
        val state = MutableStateFlow<Any?>(null)
    }

    val pendingIntent = PendingValue()
    val startState = StartState()
    /** Assumed start: the first tab's menu id (MainActivity.startPageToMenuItemId of the first StartPage), as the destination handler reads an Int before the start page is applied. */
    val selectedMenuItemId = MutableStateFlow<Any?>(2131363052)
    /** The active tab, read for the tab bar indicator and the rotation rule; assumed to be the selected menu item (nothing else sets it). */
    val activeTabId = selectedMenuItemId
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
     * Written from SplashFragment's reads. No file of the tree produces splash states (the startup paywall of
     * StartupConversionFlow.kt, feature announcements, login and onboarding checks are in no compiling file), so
     * the splash states emit none yet and the splash waits; nothing reports a status either.
     */
    val viewState = MutableStateFlow(ViewState(MutableSharedFlow<SplashViewState>(), null))

    fun handlePermissionResult(result: Any?) {
        permissionResult.value = result
    }
}
