// Written from its callers (SettingsFragment reads settingsFlow and eventFlow; SettingsStateCollector, SettingsDialogs and
// the rows act on it): the settings tab's view model, as the older SettingsViewModel and the first commit's settings
// dialog (DialogClickListener4's modes 7 and 8, whose view model holds the settings store and the usage tracker) use it.
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

/**
 * The settings screen's state: AppState from the PRO access, the signed-in user, the keep-display-on, unit system and
 * start page settings; it emits once each source has, and again on every change.
 */
class NavigationViewModel(
    val settingsStore: UserSettingsRepository,
    val usageTracker: UsageTracker,
    authenticationRepository: AuthenticationRepository,
    val authenticationNavigationDelegate: AuthenticationNavigationDelegate,
    access: Flow<Boolean>,
) : ViewModel() {

    val settingsFlow: Flow<AppState> = combine(
        access,
        authenticationRepository.userInfo(),
        settingsStore.settingsChanges(),
        settingsStore.measurementSystem,
        settingsStore.startPageSetting().state,
    ) { isPro, user, keepDisplayOn, measurementSystem, startPage ->
        // No file tells a subscriber from another PRO user: both read the one access flag (assumed).
        AppState(isPro, isPro, user != null, keepDisplayOn, measurementSystem, startPage)
    }

    /** One-off events for the screen; up to 20 wait for a slow collector, none is kept without one (as the older model's). */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 20)
    val eventFlow: Flow<Any> = events

    fun setStartPage(page: StartPage) = settingsStore.setStartPage(page)

    fun setMeasurementSystem(system: MeasurementSystem) = settingsStore.setMeasurementSystem(system)

    fun setKeepDisplayOn(keepOn: Boolean) = settingsStore.setKeepDisplayOn(keepOn)

    /** The recommend row: tracked first, then the share event, in that order (as the first commit's SettingsClickAction 2). */
    fun recommendApp() {
        usageTracker.track(UsageTrackingEventSettings("invite_users", null))
        events.tryEmit(ShareAppRecommendation())
    }
}
