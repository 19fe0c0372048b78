package unnamed

import androidx.lifecycle.ViewModel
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

    fun handlePermissionResult(result: Any?) {
        permissionResult.value = result
    }
}
