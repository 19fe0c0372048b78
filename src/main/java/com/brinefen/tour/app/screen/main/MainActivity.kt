/*
 * Hosts the main screen: it inflates the layout, binds its views, connects the NavHostFragment's
 * NavController to the bottom navigation, and starts many flow collectors in the lifecycle scope
 * that push view-model, window-inset and sheet state into those views. Requests come in through
 * the host interfaces (handleNavigationRequest, handleDeepLink, toggleMapFullscreen,
 * setMapBottomOffset) and through launch or new intents, which handleIntent parses for deep-link
 * actions and tracking parameters. Every destination change runs handleDestinationChanged, which
 * sets bottom-bar visibility, the selected menu item, the map bottom offset, map-control
 * visibility and the allowed screen orientation. onCreate must assign navController and
 * screenState before anything that reads them, because both are unset until then.
 */
package com.brinefen.tour.app.screen.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.common.ui.view.BFBottomNavigationView
import com.brinefen.tour.common.ui.view.GenericInfoView
import com.brinefen.tour.common.ui.view.TabBarIndicatorView
import com.brinefen.tour.config.ui.ForceUpdateFragment
import com.brinefen.tour.config.ui.Hard
import com.brinefen.tour.config.ui.Soft
import com.google.android.material.chip.Chip
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.BillingDelegate
import unnamed.BillingNavigationDelegate
import unnamed.BillingRequest
import unnamed.BindingJob
import unnamed.BottomSheetLayoutCombiner
import unnamed.CombineTransform
import unnamed.DeepLinkActionExecutor
import unnamed.DeepLinkActionJob
import unnamed.DeepLinkHost
import unnamed.DeepLinkResolver
import unnamed.DeepLinkUserLinker
import unnamed.DeepLinks
import unnamed.DerivedFlow
import unnamed.DirectionsRequest
import unnamed.FavoriteTourAction
import unnamed.ForceUpdateDirections
import unnamed.FullscreenLayoutCombiner
import unnamed.GenericInfo
import unnamed.IconHolder
import unnamed.InsetsCollector
import unnamed.IntentEvent
import unnamed.LinkSource
import unnamed.OverlayTitle
import unnamed.MainActivityBase
import unnamed.MainActivityBinding
import unnamed.MainActivityInjector
import unnamed.MainNavigationHandler
import unnamed.MapFullscreenBackCallback
import unnamed.MainActivityClickListener
import unnamed.MainCloseListener
import unnamed.MainComposeContent
import unnamed.MainMapControls
import unnamed.KeepDisplayOnCollector
import unnamed.MainNavGraphSetup
import unnamed.MainMapProjectionStateHolder
import unnamed.MainNavigationHost
import unnamed.MainPermissionResultCallback
import unnamed.MainSheetController
import unnamed.MainScreenStateProvider
import unnamed.MainStateCollector
import unnamed.MainViewModel
import unnamed.MainViewModelStartJob
import unnamed.MapFullscreenStateHolder
import unnamed.MapFullscreenToggle
import unnamed.MapOffsetHost
import unnamed.MapViewModel
import unnamed.NavControllerFlowBlock
import unnamed.NavigationExtensions
import unnamed.NavigationRequest
import unnamed.NavigationRequestHandler
import unnamed.PendingNavigation
import unnamed.PendingNavigationCollector
import unnamed.PromptType
import unnamed.ResourceRef2
import unnamed.ScreenSize
import unnamed.SelectedTabTransform
import unnamed.StartPage
import unnamed.StartupNavigationDelegate
import unnamed.StartupStateHolder
import unnamed.TargetOpenedEvent
import unnamed.TourUpdateCollector
import unnamed.TourViewModel
import unnamed.TrackingParameters
import unnamed.TransformedFlow
import unnamed.CampaignEvent
import unnamed.MapCameraController
import unnamed.MapControllerHost
import unnamed.UsageTracker
import unnamed.UserProperty
import unnamed.UserPropertyValue
import unnamed.UserSettingsRepository
import androidx.navigation.FloatingWindow
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.transformLatest
import unnamed.WindowInsetsProducer
import unnamed.StartedCollectJob
import unnamed.ToolbarStateCollectJob
import unnamed.FullscreenStateCollectJob
import unnamed.MainEventsCollectJob
import unnamed.IntentNavigationJob
import unnamed.WindowUtils
import unnamed.ShowRatingPrompt
import com.brinefen.tour.rating.ui.RatingActivity

/**
 * Implements several host interfaces, so collaborators reach navigation, sheet state, the
 * fullscreen toggle, deep links, the map offset and the map controller through this one activity.
 */
class MainActivity : MainActivityBase(1), NavigationRequestHandler, MainScreenStateProvider, MapFullscreenToggle,
    DeepLinkHost, MainNavigationHost, MapOffsetHost, MapControllerHost {
    /**
     * The view models come from viewModels(), so they are scoped to the activity and outlive
     * configuration changes, unlike the views bound in onCreate.
     */
    val mainViewModel: MainViewModel by viewModels()
    val mapViewModel: MapViewModel by viewModels()
    private val tourViewModel: TourViewModel by viewModels()

    @Inject
    lateinit var userSettingsRepository: UserSettingsRepository

    @Inject
    lateinit var mainMapProjectionStateHolder: MainMapProjectionStateHolder

    @Inject
    lateinit var usageTracker: UsageTracker

    @Inject
    lateinit var userProperty: UserProperty

    @Inject
    lateinit var mapFullscreenStateHolder: MapFullscreenStateHolder

    @Inject
    lateinit var startupStateHolder: StartupStateHolder

    @Inject
    lateinit var billingDelegate: BillingDelegate

    @Inject
    lateinit var billingNavigationDelegate: BillingNavigationDelegate

    @Inject
    override lateinit var startupNavigationDelegate: StartupNavigationDelegate

    @Inject
    lateinit var deepLinkActionExecutor: DeepLinkActionExecutor

    @Inject
    lateinit var deepLinkUserLinker: DeepLinkUserLinker

    override fun injectMembers() {
        (generatedComponent() as MainActivityInjector).injectMainActivity(this)
    }

    /**
     * Assigned in onCreate from the NavHostFragment; handleNavigationRequest, showForceUpdate and
     * handleDestinationChanged all use it and fail if they run before that.
     */
    override lateinit var navController: NavController

    /**
     * Stays null until onCreate builds the MainSheetController, and mainScreenState unwraps it
     * with !!, so reading mainScreenState earlier throws a NullPointerException.
     */
    var screenState: MainSheetController? = null

    /**
     * Starts at null. It is exposed unchanged through pendingNavigation, so hosts can write to it,
     * and the transformLatest collectors launched at the end of onCreate cancel their work on an
     * older value as soon as a newer one arrives.
     */
    private val mutablePendingNavigation = MutableStateFlow<PendingNavigation?>(null)

    /**
     * Registered as a field initializer, which meets the activity-result rule that contracts be
     * registered before the activity reaches STARTED; permission results go to
     * MainPermissionResultCallback.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MainPermissionResultCallback(this))
    /**
     * Added to the back-press dispatcher in onCreate, bound to this activity's lifecycle.
     */
    val backPressedCallback = MapFullscreenBackCallback(this)

    override val pendingNavigation = mutablePendingNavigation

    /** The map controller of the shown map screen; the recenter button acts on it. */
    override val mapControllerFlow = MutableStateFlow<MapCameraController?>(null)

    override val mainScreenState: MainSheetController
        get() = screenState!!

    /**
     * Billing requests open the purchase flow with the request's target and source. Directions
     * requests navigate through navigateSafe. Any other request type throws
     * NoWhenBranchMatchedException.
     */
    override fun handleNavigationRequest(request: NavigationRequest) {
        if (request is BillingRequest) {
            billingNavigationDelegate.openPurchase(PurchaseTrackingOptions(request.target, request.source))
            return
        }
        if (request is DirectionsRequest) {
            val directions = request.directions
            val currentDestination = navController.currentDestination
            if (currentDestination != null) {
                // The lookup resolves the action on the current destination. If that action leads
                // back to the same destination and carries no arguments, navigation is skipped, so
                // a repeated tap does not stack a duplicate copy of the screen.
                val action = currentDestination.getAction(directions.actionId)
                // already on the target of this action without arguments
                if (action != null && action.destinationId == currentDestination.id && directions.arguments.isEmpty) {
                    return
                }
            }
            // Navigation passes null options, so the NavOptions defined on the action itself
            // apply.
            NavigationExtensions.navigateSafe(navController, directions, null)
            return
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Flips the shared fullscreen flag; the combine and the FullscreenStateCollectJob started in
     * onCreate react to the new value.
     */
    override fun toggleMapFullscreen() {
        val fullscreen = mapFullscreenStateHolder.isFullscreen
        fullscreen.value = !fullscreen.value
    }

    override suspend fun handleDeepLink(intent: Intent): Any? {
        // Passes the current pending navigation value along with the intent, so deep-link handling
        // can take account of navigation that is still queued.
        return DeepLinks.handle(this, intent, pendingNavigation.value)
    }

    override fun setMapBottomOffset(offset: Int) {
        // This value can be overwritten: handleDestinationChanged resets it to 48 on most
        // destination changes.
        mapViewModel.bottomOffset.value = offset
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen and edge-to-edge calls run before super.onCreate, so keep them ahead
        // of it.
        val splashScreen = installSplashScreen()
        // The splash screen stays up while MainNavigationHandler's condition returns true.
        splashScreen.setKeepOnScreenCondition(MainNavigationHandler(this))
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val viewModel = mainViewModel
        // When the activity is recreated from saved state, the launch intent is dropped, so a
        // restored activity does not process the original intent again.
        var launchIntent: Intent? = intent
        if (savedInstanceState != null) {
            launchIntent = null
        }
        val intentHolder = viewModel.pendingIntent
        val intentState = intentHolder.state
        val intentCopy = if (launchIntent != null) Intent(launchIntent) else null
        // compareAndSet from null means only the first stored event wins. If the view model
        // already holds one, for example after a configuration change, nothing is replaced and no
        // change notification is sent.
        if (intentState.compareAndSet(null, IntentEvent(intentCopy))) {
            intentHolder.changes.notifyChanged()
        }

        // Inflated without a parent and without attaching, because setContentView attaches the
        // root below.
        val view = layoutInflater.inflate(R.layout.main_activity, null, false)

        // Fails fast with the resource name when a required child is missing, so a layout mismatch
        // surfaces at startup and not as a later null dereference.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val overlayComposeView = ViewBindings.findChildViewById<View>(view, R.id.overlay_compose_view) as ComposeView? ?: missingView(R.id.overlay_compose_view)
        val bottomNavigationGroup = ViewBindings.findChildViewById<View>(view, R.id.bottom_navigation_group) as Group? ?: missingView(R.id.bottom_navigation_group)
        val actionChip = ViewBindings.findChildViewById<View>(view, R.id.action_chip) as Chip? ?: missingView(R.id.action_chip)
        val bannerComposeView = ViewBindings.findChildViewById<View>(view, R.id.banner_compose_view) as ComposeView? ?: missingView(R.id.banner_compose_view)
        val bottomNavigation = ViewBindings.findChildViewById<View>(view, R.id.bottom_navigation) as BFBottomNavigationView? ?: missingView(R.id.bottom_navigation)
        val tabBarIndicator = ViewBindings.findChildViewById<View>(view, R.id.tab_bar_indicator) as TabBarIndicatorView? ?: missingView(R.id.tab_bar_indicator)
        val coordinatorLayout = ViewBindings.findChildViewById<View>(view, R.id.coordinator_layout) as CoordinatorLayout? ?: missingView(R.id.coordinator_layout)
        val sheetComposeView = ViewBindings.findChildViewById<View>(view, R.id.sheet_compose_view) as ComposeView? ?: missingView(R.id.sheet_compose_view)
        val secondaryComposeView = ViewBindings.findChildViewById<View>(view, R.id.secondary_compose_view) as ComposeView? ?: missingView(R.id.secondary_compose_view)
        val navHostContainer = ViewBindings.findChildViewById<View>(view, R.id.nav_host_container) as FragmentContainerView? ?: missingView(R.id.nav_host_container)
        val offlineAreasInfo = ViewBindings.findChildViewById<View>(view, R.id.offline_areas_info) as GenericInfoView? ?: missingView(R.id.offline_areas_info)
        val proLayerInfo = ViewBindings.findChildViewById<View>(view, R.id.pro_layer_info) as GenericInfoView? ?: missingView(R.id.pro_layer_info)
        val bottomComposeView = ViewBindings.findChildViewById<View>(view, R.id.bottom_compose_view) as ComposeView? ?: missingView(R.id.bottom_compose_view)
        val bottomContainer = ViewBindings.findChildViewById<View>(view, R.id.bottom_container) as FrameLayout? ?: missingView(R.id.bottom_container)

        // The root view must be a ConstraintLayout. The binding's constructor arguments follow its
        // parameter order, not the order of the lookups above.
        val root = view as ConstraintLayout
        val binding = MainActivityBinding(
            root, sheetComposeView, secondaryComposeView, proLayerInfo, offlineAreasInfo, coordinatorLayout,
            actionChip, navHostContainer, bottomNavigationGroup, bannerComposeView, bottomContainer,
            bottomComposeView, tabBarIndicator, bottomNavigation, overlayComposeView,
        )

        setContentView(root)

        // The NavHostFragment exists only after setContentView has inflated the
        // FragmentContainerView; the !! throws if the container holds no fragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        navController = (navHostFragment as NavHostFragment).navController

        // The navigation graph is set up in a coroutine tied to the activity lifecycle, so it can
        // suspend without blocking onCreate.
        lifecycle.coroutineScope.launch { MainNavGraphSetup(this@MainActivity)() }

        WindowInsetsControllerCompat(window, root).show(WindowInsetsCompat.Type.statusBars())

        // A single upstream inset producer is shared eagerly with a replay of 1, so collectors
        // that start later (the sheet controller, InsetsCollector, FullscreenLayoutCombiner) get
        // the latest insets at once instead of waiting for the next change.
        val insets = callbackFlow<Any?> { WindowInsetsProducer(root).invoke(this) }.shareIn(lifecycle.coroutineScope, SharingStarted.Eagerly, 1)
        screenState = MainSheetController(navHostContainer, this, WindowUtils.windowBounds(this), insets)

        // Every later destination change goes through handleDestinationChanged with this
        // activity's binding.
        navController.addOnDestinationChangedListener { _, destination, _ -> handleDestinationChanged(binding, destination) }

        // Applies the destination that is already current, so the views match it straight after
        // creation.
        val initialDestination = navController.currentDestination
        if (initialDestination != null) {
            handleDestinationChanged(binding, initialDestination)
        }

        // This runs only on a fresh start, so a restored activity keeps the tab the user was on.
        // The loop retries compareAndSet until no other writer has changed the value between the
        // read and the write.
        if (savedInstanceState == null) {
            // set default main tab from the configured start page
            val selectedMenuItem = mainViewModel.selectedMenuItemId
            do {
                val current = selectedMenuItem.value
            } while (!selectedMenuItem.compareAndSet(
                    current,
                    startPageToMenuItemId(userSettingsRepository.startPageSetting().state.value),
                )
            )
        }

        // NavigationUI installs its own item listeners. The two setters that follow replace them,
        // so selection and reselection go through MainNavigationHandler instead.
        NavigationUI.setupWithNavController(bottomNavigation, navController)

        bottomNavigation.setOnItemSelectedListener(MainNavigationHandler(this))
        bottomNavigation.setOnItemReselectedListener(MainNavigationHandler(this))

        val activeTab = mainViewModel.activeTabId
        // Each collector is launched in lifecycle.coroutineScope, so it is cancelled when the
        // activity is destroyed and restarted by the next onCreate.
        lifecycle.coroutineScope.launch { StartedCollectJob(this@MainActivity, activeTab, binding, 0)() }
        insets.onEach(InsetsCollector(binding, this, null, 12)).launchIn(lifecycle.coroutineScope)
        lifecycle.coroutineScope.launch(block = BindingJob(this, binding, null, 23))

        bannerComposeView.setContent(
            composableLambdaInstance(-1040286191, true, MainComposeContent(this, 0)) as @Composable () -> Unit
        )

        val layoutChanges = screenState!!.layoutChanges
        // The combiner reruns whenever the sheet layout, the fullscreen flag or the insets change,
        // and it always sees the latest of all three.
        combine(layoutChanges, mapFullscreenStateHolder.isFullscreen, insets, FullscreenLayoutCombiner(binding, this, null))
            .launchIn(lifecycle.coroutineScope)

        // The same icon resource is shared by both info views set up below.
        val infoIconRes = 2131231123
        proLayerInfo.setGenericInfo(
            GenericInfo(
                PromptType.ProLayer, null, OverlayTitle("Alpenweg PRO"), ResourceRef2(2132018535),
                IconHolder(infoIconRes), true,
            )
        )
        // Closing the pro-layer info only hides the view; the offline-areas info uses
        // MainCloseListener instead.
        proLayerInfo.setCloseClickListener { binding.proLayerInfo.visibility = View.GONE }
        proLayerInfo.isClickable = true
        proLayerInfo.setOnClickListener(MainActivityClickListener(this, 1))

        offlineAreasInfo.setGenericInfo(
            GenericInfo(
                PromptType.OfflineAreasOutdated, null, ResourceRef2(2132019720), ResourceRef2(2132018096),
                IconHolder(infoIconRes), true,
            )
        )
        offlineAreasInfo.setCloseClickListener(MainCloseListener(this, 1))
        offlineAreasInfo.isClickable = true
        offlineAreasInfo.setOnClickListener(MainActivityClickListener(this, 2))

        val sheetOffset = TransformedFlow(DerivedFlow(screenState!!.sheetOffset, 16), 10)
        val sheetState = DerivedFlow(screenState!!.sheetState, 15)
        // distinctUntilChanged on the derived sheet state keeps equal consecutive states from
        // re-running the combiner, while offset changes still rerun it every time.
        combine(sheetOffset, TransformedFlow(sheetState, 11).distinctUntilChanged(), mainViewModel.overlayState, BottomSheetLayoutCombiner(binding, this, null))
            .launchIn(lifecycle.coroutineScope)

        actionChip.setOnClickListener(MainActivityClickListener(this, 0))

        if (savedInstanceState == null) {
            // initialOpen is true here, so handleIntent skips IntentNavigationJob: the launch
            // intent was already stored in the view model's pendingIntent above. Tracking and
            // deep-link actions still run.
            handleIntent(intent, true)
        }

        val fullscreenChanges = mapFullscreenStateHolder.isFullscreen
        lifecycle.coroutineScope.launch { FullscreenStateCollectJob(this@MainActivity, fullscreenChanges, binding, this@MainActivity)() }

        // Passing the activity as owner means the callback is only active while the activity is at
        // least STARTED and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val selectedTab = DerivedFlow(pendingNavigation, 1).mapLatest(SelectedTabTransform(3, null, 1))
        val menuState = mainViewModel.menuState
        val stateNavController = navController
        // Toolbar state is recomputed from the selected tab, derived from pending navigation with
        // mapLatest, together with the menu state and a callbackFlow built on the NavController.
        val toolbarState = combine(
            selectedTab,
            menuState,
            callbackFlow(NavControllerFlowBlock(stateNavController, null, 20)),
            CombineTransform(4, null, 5),
        )
        lifecycle.coroutineScope.launch { ToolbarStateCollectJob(this@MainActivity, toolbarState, binding)() }

        val bannerState = mainViewModel.bannerState
        lifecycle.coroutineScope.launch { StartedCollectJob(this@MainActivity, bannerState, binding, 1)() }

        val events = mainViewModel.events
        lifecycle.coroutineScope.launch { MainEventsCollectJob(this@MainActivity, this@MainActivity, events, binding)() }

        // Update actions from the map and tour view models are collected for as long as the
        // activity lives.
        mapViewModel.updateActions.onEach(MainStateCollector(this, null, 0)).launchIn(lifecycle.coroutineScope)
        tourViewModel.updateActions.onEach(TourUpdateCollector(this, null, 0)).launchIn(lifecycle.coroutineScope)

        overlayComposeView.setContent(
            composableLambdaInstance(-1710896497, true, MainComposeContent(this, 1)) as @Composable () -> Unit
        )
        sheetComposeView.setContent(
            composableLambdaInstance(1736820678, true, MainComposeContent(this, 2)) as @Composable () -> Unit
        )
        // The map controls (ComposableLambda3 modes 5 and 6, as MainMapControls) over the map, in the view left without content.
        secondaryComposeView.setContent { MainMapControls(this) }

        val pending = mutablePendingNavigation
        // Both collectors use transformLatest, so a new pending navigation value cancels any work
        // still running for the previous one.
        DerivedFlow(pending, 1).transformLatest(MainStateCollector(this, null, 1)).launchIn(lifecycle.coroutineScope)
        pending.transformLatest(PendingNavigationCollector(this, null)).launchIn(lifecycle.coroutineScope)

        val settingsChanges = userSettingsRepository.settingsChanges()
        // Each settings change is passed to KeepDisplayOnCollector.
        settingsChanges.onEach { KeepDisplayOnCollector(this)(it) }.launchIn(lifecycle.coroutineScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared projection is cleared only when the activity is really finishing, so
        // recreation after a configuration change keeps the map projection.
        if (isFinishing) {
            mainMapProjectionStateHolder.projection.value = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        // super.onNewIntent does not replace getIntent(), so this new intent reaches handling only
        // through the parameter passed below.
        super.onNewIntent(intent)

        // initialOpen is false, so handleIntent also launches IntentNavigationJob for this intent.
        handleIntent(intent, false)
    }

    override fun onStart() {
        super.onStart()

        val viewModel = mainViewModel
        // The job runs in viewModelScope on every onStart, so it is not cancelled when the
        // activity stops or is recreated.
        viewModel.viewModelScope.launch(block = MainViewModelStartJob(viewModel, null, 2))
    }

    /**
     * Called for the initial destination and for every later change. It updates view visibility
     * and several view-model flags from the destination id.
     */
    fun handleDestinationChanged(binding: MainActivityBinding, destination: NavDestination) {
        val navDestination = destination
        val showNavigation = showsBottomNavigation(navDestination.id)
        binding.bottomNavigationGroup.visibility = if (showNavigation) View.VISIBLE else View.GONE

        // keep the selected main menu item in sync with the current tab destination
        val selectedMenuItem = mainViewModel.selectedMenuItemId
        // If the destination is one of the five tab ids, that id becomes the selected item;
        // otherwise the current value is kept. For example, destination 2131362080 selects
        // 2131362080. The cast to Int throws if the stored value is null.
        do {
            val current = selectedMenuItem.value
            var itemId = current as Int
            val id = navDestination.id
            if (id == 2131363052) {
                itemId = 2131363052
            } else if (id == 2131362080) {
                itemId = 2131362080
            } else if (id == 2131363286) {
                itemId = 2131363286
            } else if (id == 2131362089) {
                itemId = 2131362089
            } else if (id == 2131363091) {
                itemId = 2131363091
            }
        } while (!selectedMenuItem.compareAndSet(current, itemId))

        // The map bottom offset is reset to 48 unless the destination is a floating window or one of these
        // three ids, which keep their current offset.
        if (destination !is FloatingWindow) {
            val id = navDestination.id
            if (id != 2131363286 && id != 2131362089 && id != 2131363091) {
                mapViewModel.bottomOffset.value = 48
            }
        }

        val mapVm = mapViewModel
        val id = navDestination.id
        // Map controls are shown only for the listed destination ids; every other destination
        // hides them.
        val showMapControls = id == 2131363286 || id == 2131362161 || id == 2131362089 || id == 2131363091 ||
            id == 2131362400 || id == 2131363265 || id == 2131362235 || id == 2131363244 || id == 2131363363 ||
            id == 2131361976 || id == 2131361879 || id == 2131362901 || id == 2131362080 || id == 2131362867 ||
            id == 2131363052
        mapVm.mapControlsVisible.value = showMapControls

        // These two flags record whether the active tab is one of the two ids that restrict
        // rotation on screens that are not large.
        val onFirstRotatingTab = (mainViewModel.activeTabId.value as Number).toInt() == 2131362089
        val onSecondRotatingTab = (mainViewModel.activeTabId.value as Number).toInt() == 2131363091
        val destinationId = navDestination.id
        // Rotation is left unspecified only if the destination is not in the first, excluded group
        // and either is in the always-rotatable group or passes the tab and auto-rotate check.
        // Example: 2131363277 rotates regardless of settings, 2131362763 is always portrait, and
        // any other destination while tab 2131362089 is active on a screen that is not large stays
        // portrait even with auto-rotate on.
        requestedOrientation = if (destinationId != 2131362763 && destinationId != 2131361976 &&
            destinationId != 2131361977 && destinationId != 2131363377 && destinationId != 2131363244 &&
            destinationId != 2131362468 && destinationId != 2131361930 &&
            (destinationId == 2131363277 || destinationId == 2131363276 || destinationId == 2131363321 ||
                destinationId == 2131362902 || destinationId == 2131362074 || destinationId == 2131362401 ||
                destinationId == 2131363361 || destinationId == 2131363362 ||
                (!onFirstRotatingTab && !onSecondRotatingTab || ScreenSize.isLarge(this)) &&
                (mainViewModel.rotationSettings.autoRotate.value as Boolean))
        ) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * A null intent does nothing. Each part below reads the intent on its own, so one intent can
     * trigger a favorite action, tracking events and user linking together.
     */
    fun handleIntent(intent: Intent?, initialOpen: Boolean) {
        if (intent != null) {
            if (!initialOpen) {
                // Only intents that arrive after the first launch are passed to
                // IntentNavigationJob.
                lifecycle.coroutineScope.launch { IntentNavigationJob(this@MainActivity, intent)(this) }
            }

            var favoriteAction: FavoriteTourAction? = null
            if (intent.action == "android.intent.action.VIEW") {
                val data = intent.data
                if (data != null) {
                    val uriString = data.toString()
                    var url: HttpUrl? = null
                    try {
                        // toHttpUrl throws IllegalArgumentException for anything that is not an
                        // http or https URL; the catch leaves url as null, so such links simply
                        // skip the favorite check.
                        url = uriString.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                    }
                    // A favorite action needs a deep-link path under this prefix, a pair whose
                    // second part is "tour", and the query action=favorite.
                    if (url != null && url.encodedPath.startsWith("/apps/touren/deeplink/")) {
                        val path = DeepLinkResolver.splitDeepLinkPair(url)
                        if (path != null) {
                            val id = path.first
                            if (path.second == "tour" && url.queryParameter("action") == "favorite") {
                                // A path id of "42" becomes TourIdentifier.Id(42). An id that
                                // does not parse as a Long is kept as a TourIdentifier.Hash.
                                val numericId = id.toLongOrNull()
                                val identifier: TourIdentifier = if (numericId != null) {
                                    TourIdentifier.Id(numericId)
                                } else {
                                    TourIdentifier.Hash(id)
                                }
                                favoriteAction = FavoriteTourAction(identifier)
                            }
                        }
                    }
                }
            }

            if (favoriteAction != null) {
                val executor = deepLinkActionExecutor
                // The action is launched in the executor's own scope instead of the activity's
                // lifecycle scope.
                executor.scope.launch(block = DeepLinkActionJob(favoriteAction, executor, null, 23))
            }

            // The isHierarchical check matters because Android's Uri.getQueryParameter throws
            // UnsupportedOperationException on opaque URIs.
            val campaignData = intent.data?.takeIf { it.isHierarchical }
            // A "c" query parameter produces a campaign event carrying a single "campaign" entry
            // and also sets the "campaign" user property.
            val campaign = if (campaignData != null) campaignData.getQueryParameter("c") else null
            if (campaign != null) {
                val tracker = usageTracker
                val parameters: MutableMap<String, Any> = LinkedHashMap()
                parameters["campaign"] = campaign
                val trackedParameters = parameters.toMap()
                val list = ArrayList<Any?>(trackedParameters.size)
                for (entry in trackedParameters.entries) {
                    TrackingParameters.add(entry, entry.key, list)
                }
                tracker.track(CampaignEvent(metadata = list))
                val propertyTracker = usageTracker
                userProperty.let {
                    propertyTracker.setUserProperty(UserPropertyValue("campaign", campaign))
                }
            }

            // An "e" query parameter sets only the "engagement_campaign" user property; no event
            // is tracked for it.
            val engagementData = intent.data?.takeIf { it.isHierarchical }
            val engagementCampaign = if (engagementData != null) engagementData.getQueryParameter("e") else null
            if (engagementCampaign != null) {
                val tracker = usageTracker
                userProperty.let {
                    tracker.setUserProperty(UserPropertyValue("engagement_campaign", engagementCampaign))
                }
            }

            val userIdData = intent.data?.takeIf { it.isHierarchical }
            var userId: String? = if (userIdData != null) userIdData.getQueryParameter("gb_id") else null
            // A blank "gb_id" counts as absent, so only a non-blank id triggers user linking.
            if (userId != null && userId.isBlank()) {
                userId = null
            }
            if (userId != null) {
                val linker = deepLinkUserLinker
                val source = LinkSource.APP_LINK
                val utmData = intent.data
                var linkCampaign: String? = if (utmData != null) utmData.getQueryParameter("utm_campaign") else null
                // A blank "utm_campaign" falls back to the "c" parameter. Example: ?gb_id=7&c=x
                // links user "7" with APP_LINK and campaign "x".
                if (linkCampaign != null && linkCampaign.isBlank()) {
                    linkCampaign = null
                }
                if (linkCampaign == null) {
                    val fallbackData = intent.data
                    linkCampaign = if (fallbackData != null) fallbackData.getQueryParameter("c") else null
                }
                linker.link(userId, source, linkCampaign)
            }

            val target = intent.getStringExtra("target")
            val targetCampaign = intent.getStringExtra("campaign")
            // String extras "target" and optional "campaign" produce a target-opened event.
            // Example: target "x" without a campaign tracks only {"target": "x"} and sets no user
            // property.
            val targetExtras = if (target != null) Pair(target, targetCampaign) else null
            if (targetExtras != null) {
                val openedTarget = targetExtras.first
                val openedCampaign = targetExtras.second
                val tracker = usageTracker
                val parameters: MutableMap<String, Any> = LinkedHashMap()
                parameters["target"] = openedTarget
                if (openedCampaign != null) {
                    parameters["campaign"] = openedCampaign
                }
                val trackedParameters = parameters.toMap()
                val list = ArrayList<Any?>(trackedParameters.size)
                for (entry in trackedParameters.entries) {
                    TrackingParameters.add(entry, entry.key, list)
                }
                tracker.track(TargetOpenedEvent(list))
                if (openedCampaign != null) {
                    val propertyTracker = usageTracker
                    userProperty.let {
                        propertyTracker.setUserProperty(UserPropertyValue("campaign", openedCampaign))
                    }
                }
            }
        }
    }

    fun showForceUpdate(mode: ForceUpdateFragment.Mode) {
        val navOptions: NavOptions?
        if (mode == Hard) {
            // clear the back stack so the update screen cannot be left
            navOptions = NavOptions.Builder().setPopUpTo(2131362731, true).build()
        } else {
            // Any mode other than Hard or Soft throws.
            if (mode != Soft) {
                throw NoWhenBranchMatchedException()
            }
            navOptions = null
        }
        val updateNavController = navController
        NavigationExtensions.navigateSafe(updateNavController, ForceUpdateDirections(mode), navOptions)
    }

    /** Opens the rating screen for [engagement], telling it the trigger (as SuspendLambdaTask's mode 23 does). */
    fun showEngagement(engagement: Any?) {
        // The cast throws ClassCastException unless the argument is a ShowRatingPrompt; its event
        // name is passed to RatingActivity as the "triggerEvent" extra.
        val triggerEvent = (engagement as ShowRatingPrompt).eventName
        val intent = Intent(this, RatingActivity::class.java)
        intent.putExtra("triggerEvent", triggerEvent)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun startPageToMenuItemId(startPage: StartPage): Int {
            return when (startPage.ordinal) {
                0 -> 2131363052
                1 -> 2131362080
                2 -> 2131363286
                3 -> 2131362089
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun showsBottomNavigation(destinationId: Int?): Boolean {
            return destinationId == null || (destinationId != 2131363265 && destinationId != 2131363277 &&
                destinationId != 2131363276 && destinationId != 2131361879 && destinationId != 2131362087 &&
                destinationId != 2131363321 && destinationId != 2131362901 && destinationId != 2131362902 &&
                destinationId != 2131362074 && destinationId != 2131362235 && destinationId != 2131363356 &&
                destinationId != 2131362400 && destinationId != 2131362401 && destinationId != 2131362376 &&
                destinationId != 2131362162 && destinationId != 2131362163 && destinationId != 2131363279 &&
                destinationId != 2131363275 && destinationId != 2131363244 && destinationId != 2131362436 &&
                destinationId != 2131362759 && destinationId != 2131363363 && destinationId != 2131363361 &&
                destinationId != 2131363362 && destinationId != 2131361976 && destinationId != 2131362073 &&
                destinationId != 2131363328 && destinationId != 2131363377 && destinationId != 2131361939 &&
                destinationId != 2131362468 && destinationId != 2131361930 && destinationId != 2131362867 &&
                destinationId != 2131362228 && destinationId != 2131363358)
        }
    }
}
