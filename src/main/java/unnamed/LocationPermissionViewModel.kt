/*
 * ViewModel for a location permission screen that exposes permission, settings, status, navigation
 * and counter state as flows and sends one-off events through a channel. Construction starts
 * several jobs and a collector of status provider events in viewModelScope, so they are cancelled
 * at the latest when the ViewModel is cleared. Permission results enter through
 * onPermissionResult, and runOncePerDay gates a task by a date string kept in shared preferences.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.ArrayList

class LocationPermissionViewModel(val context: Context, val permissionChecker: PermissionRepository, val locationRepository: OfflineAreaRepository, val weatherRepository: ResultBuilder, val userSession: AppResources, val analyticsTracker: StateSupplier2, val networkMonitor: StatusHolder, settingsStore: AppDataHub, navigator: NavigatorProvider, statusRepository: StatusRepository, settings: SettingsStore, statusProvider: StatusProvider, val eventHandler: EventHandler) : ViewModel() {
    companion object {
        val locationPermissions = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
    }

    var lastRunTime = 0L
    /**
     * Unlimited capacity means sending never suspends, and receiveAsFlow hands each event to one
     * collector only rather than broadcasting it.
     */
    val eventChannel = Channel<Any?>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()
    val pendingState = MutableStateFlow<Any?>(null)
    val viewState = stateFlowOf(this, StateLambda(this, 18.toByte()))
    /**
     * Eager sharing collects from construction onward; the value stays null until the first
     * emission.
     */
    val appData = flow<Any?>(FlowBlock(settingsStore, null, 26.toByte())).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val permissionState = permissionStateOf(permissionChecker)
    val settingsEnabled = settings.enabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isCheckingState = MutableStateFlow(false)
    val isChecking = isCheckingState
    /**
     * Seeded with StatusDefaults.initial so readers have a value before the repository emits.
     */
    val status = statusRepository.getStatus().stateIn(viewModelScope, SharingStarted.Eagerly, StatusDefaults.initial)
    val counterState = MutableStateFlow(0)
    val counter = counterState
    val navigationState = MappedFlow(FlowMapper(navigator.state(), 17.toByte()), 12.toByte())

    init {
        // These jobs run concurrently with no ordering between them.
        viewModelScope.launch(block = PermissionJob(this, null, 0.toByte()))
        viewModelScope.launch(block = PermissionJob(this, null, 1.toByte()))
        viewModelScope.launch(block = PermissionJob(this, null, 2.toByte()))
        viewModelScope.launch(block = PermissionTask(this, null, 1.toByte()))
        FlowEachAction(statusProvider.events(), StatusCollector(this, null, 2.toByte()), 3.toByte()).launchIn(viewModelScope)
    }

    /**
     * Serializes runOncePerDay, so two callers with the same key cannot both read the old date and
     * launch the task twice.
     */
    val dailyMutex = Mutex()

    fun onPermissionResult(result: ArrayList<String>) {
        Timber.Forest.d("onPermissionResult: %s", result)
        // Handling is asynchronous; this returns before the result is processed.
        viewModelScope.launch(block = ResultJob(this, result, null, 4.toByte()))
    }

    // Runs the task at most once per calendar day for the given key.
    suspend fun runOncePerDay(context: Context, key: String, block: DailyTask) {
        dailyMutex.withLock {
            val prefs = context.getSharedPreferences("daily_function_prefs", Context.MODE_PRIVATE)
            val lastRun = prefs.getString(key, null)
            // LocalDate.now follows the device's default time zone and toString gives ISO
            // year-month-day text, so the stored value changes when the device's local date
            // changes.
            val today = LocalDate.now().toString()
            // A missing key reads as null, which never equals today, so the first call for a key
            // always launches the task.
            if (lastRun != today) {
                // The task is launched, not awaited, so the lock is released before it runs and
                // the date is saved whether or not the task later succeeds; edit applies
                // asynchronously.
                viewModelScope.launch(block = DailyTaskJob(1.toByte(), null, block))
                prefs.edit { putString(key, today) }
            }
        }
    }
}
