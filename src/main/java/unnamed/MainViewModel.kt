package unnamed

import android.app.Application
import android.view.Gravity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The main activity's view model, with the members that MainActivity, its splash condition and
 * its permission callback read. Its start states come from the application's graph (StartupDependencies).
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val dependencies = EntryPointAccessors.fromApplication(application, StartupDependencies::class.java)
    private val startup = dependencies.startupStateHolder()
    private val authentication = dependencies.authenticationRepository()
    private val billing = dependencies.billingDelegate()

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

    /** The login state (null until known). */
    class Session(@JvmField val state: StateFlow<SessionState?>)

    val pendingIntent = PendingValue()
    val startState = StartState()
    /** The selected tab's menu id, from the start page setting until a tab is opened. */
    val selectedMenuItemId = MutableStateFlow<Any?>(
        MainActivity.startPageToMenuItemId(dependencies.userSettingsRepository().startPageSetting().state.value),
    )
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

    /**
     * The map controls' state (MainMapControls collects it): at the map's top end, fullscreen changeable, no 3D tour
     * button. No file sets it otherwise, so it stays as it starts.
     */
    val mapControlsFlow: StateFlow<MapControlsState> = MutableStateFlow(
        MapControlsState(
            Gravity.TOP or Gravity.END, true, object : DefaultClock {}, false, null, object : ProgrammableWritable {},
            object : BalloonState() { override fun dismiss() { current = null } },
        ),
    )

    /** The map controls' taps, for the activity to carry out (MainMapControls). */
    val mapControlClicks = MutableSharedFlow<MapControl>(extraBufferCapacity = 1)

    /** The map controls' handler: hands a tapped control on to [mapControlClicks]. */
    @JvmField
    val controlsHandler: (MapControl) -> Unit = { mapControlClicks.tryEmit(it) }

    @JvmField
    val session = Session(
        authentication.userInfo().map { SessionState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState(authentication.userInfo().value)),
    )

    /** The startup phase of the start's steps. */
    @JvmField
    val uiState: StateFlow<StartupUiState?> = startup.phase.map { StartupUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, StartupUiState(startup.phase.value))

    /** The launch intent's deep link (pendingIntent), resolved to the screen it asks for, or null. */
    private val pendingLink: Flow<ScreenArguments?> = pendingIntent.state.filterNotNull().map { event ->
        (event as IntentEvent).intent?.let { intent ->
            (DeepLinkResolver.resolveIntent(application, intent, null) as? DeepLinkListener.ResolvedScreen)?.screen
        }
    }

    /**
     * Where the splash routes, once the start's steps have run, in the order it reads them: a search link opens the
     * search, an item link (MainScreenArg) its item; an unpaid user gets the billing store's startup offer, or the
     * startup paywall when the remote schedule (PaywallSettings.getSource) is due at this start; a user link needs a
     * signed-in user; then the onboarding until it was gone through (the splash shows it when skipOnboarding is set).
     * A feature announcement pending (remote config's, until it was shown) opens before the start page.
     */
    private val splashStates: Flow<SplashViewState> = flow {
        startup.phase.first { it == ReadyPhase }
        val schedule = dependencies.paywallSettings().getSource()
        val startCount = startup.startCount.value!!
        emitAll(
            combine(
                dependencies.onboardingStore().completed, authentication.userInfo(), billing.isPaid,
                billing.startupOffer, combine(pendingLink, dependencies.featureAnnouncementStateStore().pending, ::Pair),
            ) { onboardingCompleted, user, isPaid, offer, (link, announcement) ->
                SplashViewState(
                    isSearch = link is OpenSearchArgs,
                    feature = if (link is OpenSearchArgs) SplashFeature.Search else null,
                    billingProduct = if (isPaid) null else offer,
                    dialogFeature = announcement,
                    itemId = (link as? MainScreenArg)?.layoutId,
                    conversionPurchase = !isPaid && schedule != null && isDue(schedule, startCount),
                    loginRequired = link is OpenUserArgs && user == null,
                    skipOnboarding = !onboardingCompleted,
                )
            },
        )
    }.distinctUntilChanged()

    /** What the splash reads: its routing states, and the start's status once its steps have run. */
    val viewState: StateFlow<ViewState> = startup.phase
        .map { ViewState(splashStates, if (it == ReadyPhase) StartedState else null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(splashStates, null))

    /** Whether the startup paywall shows at the start counted [startCount]: one of the schedule's additional starts,
     * or from its minimum count on, every interval-th start. */
    private fun isDue(schedule: StartupPaywallSchedule, startCount: Int): Boolean =
        startCount in schedule.additionalStartups || (startCount >= schedule.minStartupCount &&
            schedule.startupInterval > 0 && (startCount - schedule.minStartupCount) % schedule.startupInterval == 0)

    /**
     * Once the start's steps have run: the day's app usage (counted once a day), and the engagement that the rating
     * prompt's trigger answers for it handed to the activity (MainEvent.EngagementEvent, which opens the rating screen).
     */
    init {
        val dailyUsage = dependencies.dailyUsageMoment()
        viewModelScope.launch {
            startup.phase.first { it == ReadyPhase }
            dailyUsage.occur()?.let { events.emit(MainEvent.EngagementEvent(it)) }
        }
    }

    fun handlePermissionResult(result: Any?) {
        permissionResult.value = result
    }
}
