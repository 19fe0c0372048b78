package com.brinefen.tour.app.screen.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.common.ui.view.BFBottomNavigationView
import com.brinefen.tour.common.ui.view.GenericInfoView
import com.brinefen.tour.common.ui.view.TabBarIndicatorView
import com.brinefen.tour.config.ui.ForceUpdateFragment
import com.brinefen.tour.config.ui.HardMode
import com.brinefen.tour.config.ui.SoftMode
import com.google.android.material.chip.Chip
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.BillingDelegate
import unnamed.BillingNavigationDelegate
import unnamed.BillingRequest
import unnamed.BindingClickListener
import unnamed.BindingJob
import unnamed.BindingStateCollector
import unnamed.BottomNavigationDestinationListener
import unnamed.BottomSheetLayoutCombiner
import unnamed.ChangeNotifier
import unnamed.CombineTransform
import unnamed.DarkModeDetector
import unnamed.DeepLinkActionExecutor
import unnamed.DeepLinkActionJob
import unnamed.DeepLinkHandler
import unnamed.DeepLinkUserLinker
import unnamed.DeepLinks
import unnamed.DerivedFlow
import unnamed.DestinationChangedListener
import unnamed.DirectionsRequest
import unnamed.FavoriteTourAction
import unnamed.ForceUpdateDirections
import unnamed.FullscreenLayoutCombiner
import unnamed.GenericInfo
import unnamed.GenericInfoType
import unnamed.IconResource
import unnamed.InsetsCollector
import unnamed.IntentEvent
import unnamed.LinkSource
import unnamed.LiteralText
import unnamed.MainActivityBase
import unnamed.MainActivityBinding
import unnamed.MainActivityCallbacks
import unnamed.MainBackPressedCallback
import unnamed.MainClickListener
import unnamed.MainCloseListener
import unnamed.MainComposeContent
import unnamed.MainCoroutineBlock
import unnamed.MainEventCollector
import unnamed.MainMapProjectionStateHolder
import unnamed.MainNavigationHost
import unnamed.MainResultCallback
import unnamed.MainScreenState
import unnamed.MainScreenStateProvider
import unnamed.MainStateCollector
import unnamed.MainViewModel
import unnamed.MainViewModelStartJob
import unnamed.MapFullscreenStateHolder
import unnamed.MapFullscreenToggle
import unnamed.MapOffsetHost
import unnamed.MapViewModel
import unnamed.MenuStateCollector
import unnamed.NavControllerFlowBlock
import unnamed.NavItemSelectedListener
import unnamed.NavigationExtensions
import unnamed.NavigationRequest
import unnamed.NavigationRequestHandler
import unnamed.NewIntentJob
import unnamed.NumericTourIdentifier
import unnamed.PendingNavigation
import unnamed.PendingNavigationCollector
import unnamed.ResourceText
import unnamed.ScreenSize
import unnamed.SelectedTabTransform
import unnamed.StartPage
import unnamed.StartupNavigationDelegate
import unnamed.StartupStateHolder
import unnamed.StringTourIdentifier
import unnamed.TargetOpenedEvent
import unnamed.TourUpdateCollector
import unnamed.TourViewModel
import unnamed.TrackingParameters
import unnamed.TransformedFlow
import unnamed.UsageEvent
import unnamed.UsageTracker
import unnamed.UserProperty
import unnamed.UserPropertyValue
import unnamed.UserSettingsRepository
import unnamed.ar6
import unnamed.aw1
import unnamed.bt6
import unnamed.d4a
import unnamed.dj5
import unnamed.drb
import unnamed.enh
import unnamed.gvn
import unnamed.gxa
import unnamed.i98
import unnamed.ia
import unnamed.isb
import unnamed.j5
import unnamed.j98
import unnamed.jg5
import unnamed.k8g
import unnamed.kt6
import unnamed.mhh
import unnamed.nqb
import kotlinx.coroutines.flow.SharingStarted
import unnamed.oj9
import unnamed.oz3
import unnamed.pt2
import unnamed.vcm
import unnamed.w28
import unnamed.w5i
import unnamed.wcm
import unnamed.xcm
import unnamed.xd5
import unnamed.ycm
import unnamed.z6g
import unnamed.zdn
import unnamed.zg5
import unnamed.is6

class MainActivity : MainActivityBase(1), NavigationRequestHandler, MainScreenStateProvider, MapFullscreenToggle,
    DeepLinkHandler, MainNavigationHost, MapOffsetHost {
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

    override lateinit var navController: drb

    var screenState: MainScreenState? = null

    private val mutablePendingNavigation = zdn.e<PendingNavigation?>(null)

    /**
     * Activity result registration happens at construction because registering after the activity
     * has started throws.
     */
    private val activityResultLauncher = registerForActivityResult(ia(2), MainResultCallback(this, 4))
    private val backPressedCallback = MainBackPressedCallback(this, 3)

    override val pendingNavigation = mutablePendingNavigation

    override val mainScreenState: MainScreenState
        get() = screenState!!

    /**
     * Billing requests go to the billing delegate. Directions go through navController. Any other
     * request type throws.
     */
    override fun handleNavigationRequest(request: NavigationRequest) {
        if (request is BillingRequest) {
            billingNavigationDelegate.navigate(request.target, request.source)
            return
        }
        if (request is DirectionsRequest) {
            val directions = request.directions
            val currentDestination = navController.b.h()
            if (currentDestination != null) {
                // Navigation is skipped when the action resolves to the destination already shown
                // and carries no arguments. Without this check, the same screen would be pushed
                // again on top of itself.
                val action = currentDestination.g(directions.a())
                // already on the target of this action without arguments
                if (action != null && action.a == currentDestination.b.e && directions.arguments.isEmpty) {
                    return
                }
            }
            NavigationExtensions.navigateSafe(navController, directions, null)
            return
        }
        throw NoWhenBranchMatchedException()
    }

    override fun toggleMapFullscreen() {
        val fullscreen = mapFullscreenStateHolder.fullscreen
        // The cast throws if the stored value is not a Boolean.
        fullscreen.value = !(fullscreen.value as Boolean)
    }

    override suspend fun handleDeepLink(intent: Intent): Any? {
        return DeepLinks.handle(this, intent, pendingNavigation.value)
    }

    override fun setMapBottomOffset(offset: Int) {
        mapViewModel.bottomOffset.value = offset
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 31 and up a different d4a subtype is built. Both calls below run before
        // super.onCreate, so keep them ahead of it.
        val splashScreen: d4a = if (Build.VERSION.SDK_INT >= 31) mhh(this) else d4a(this)
        splashScreen.y()
        splashScreen.F(MainActivityCallbacks(this))
        xd5.a(this, w5i(0, 0, DarkModeDetector(19)), w5i(xd5.a, xd5.b, DarkModeDetector(19)))
        super.onCreate(savedInstanceState)

        val viewModel = mainViewModel
        var launchIntent: Intent? = intent
        // A recreated activity drops its launch intent so the view model does not get the intent
        // that first started it a second time.
        if (savedInstanceState != null) {
            launchIntent = null
        }
        val intentHolder = viewModel.pendingIntent
        @Suppress("UNCHECKED_CAST")
        val intentState = intentHolder.state as enh<Any?>
        // The view model stores a copy of the intent, so later changes to the activity's own
        // intent object do not reach it.
        val intentCopy = if (launchIntent != null) Intent(launchIntent) else null
        // The change notification fires only when the stored state actually took the new event.
        if (intentState.f(null, IntentEvent(intentCopy))) {
            (intentHolder.changes as ChangeNotifier).notifyChanged()
        }

        val view = layoutInflater.inflate(2131558429, null, false)

        // A view id missing from the inflated layout fails here at startup with its resource name,
        // not later as a null view.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val overlayComposeView = z6g.l(view, 2131361890) as ComposeView? ?: missingView(2131361890)
        val bottomNavigationGroup = z6g.l(view, 2131361984) as Group? ?: missingView(2131361984)
        val actionChip = z6g.l(view, 2131362018) as Chip? ?: missingView(2131362018)
        val bannerComposeView = z6g.l(view, 2131362083) as ComposeView? ?: missingView(2131362083)
        val bottomNavigation = z6g.l(view, 2131362638) as BFBottomNavigationView? ?: missingView(2131362638)
        val tabBarIndicator = z6g.l(view, 2131362639) as TabBarIndicatorView? ?: missingView(2131362639)
        val coordinatorLayout = z6g.l(view, 2131362640) as CoordinatorLayout? ?: missingView(2131362640)
        val sheetComposeView = z6g.l(view, 2131362641) as ComposeView? ?: missingView(2131362641)
        val secondaryComposeView = z6g.l(view, 2131362644) as ComposeView? ?: missingView(2131362644)
        val navHostContainer = z6g.l(view, 2131362729) as FragmentContainerView? ?: missingView(2131362729)
        val offlineAreasInfo = z6g.l(view, 2131362760) as GenericInfoView? ?: missingView(2131362760)
        val proLayerInfo = z6g.l(view, 2131362932) as GenericInfoView? ?: missingView(2131362932)
        val bottomComposeView = z6g.l(view, 2131363359) as ComposeView? ?: missingView(2131363359)
        val bottomContainer = z6g.l(view, 2131363360) as FrameLayout? ?: missingView(2131363360)

        val root = view as ConstraintLayout
        val binding = MainActivityBinding(
            root, overlayComposeView, bottomNavigationGroup, actionChip, bannerComposeView, bottomNavigation,
            tabBarIndicator, coordinatorLayout, sheetComposeView, secondaryComposeView, navHostContainer,
            offlineAreasInfo, proLayerInfo, bottomComposeView, bottomContainer,
        )

        setContentView(root)

        // This lookup runs after setContentView has attached the container. The !! makes a missing
        // host fragment fail immediately.
        val navHostFragment = supportFragmentManager.findFragmentById(2131362729)!!
        navController = (navHostFragment as NavHostFragment).I()

        aw1.c(jg5.n(lifecycle), null, null, MainCoroutineBlock(this, null, 4), 3)

        val activityWindow = window
        val windowView = oj9(root)
        // API 35, 30 and 26 each get their own variant, with a fallback for older levels. All of
        // them get the same B(1) call.
        val sdk = Build.VERSION.SDK_INT
        (if (sdk >= 35) {
            ycm(activityWindow, windowView)
        } else if (sdk >= 30) {
            xcm(activityWindow, windowView)
        } else if (sdk >= 26) {
            wcm(activityWindow, windowView)
        } else {
            vcm(activityWindow, windowView)
        }).B(1)

        val insets = kt6.d(k8g.K(root), jg5.n(lifecycle), SharingStarted.Eagerly, 1)
        // mainScreenState reads this with !!, so any use before this assignment throws.
        screenState = MainScreenState(navHostContainer, this, j5.j(this), insets)

        navController.a(DestinationChangedListener(this, binding))

        // The destination that is current now is applied once here, so the binding matches it
        // before any later change comes in.
        val initialDestination = navController.b.h()
        if (initialDestination != null) {
            handleDestinationChanged(binding, initialDestination)
        }

        // The start page setting picks the first main tab only on a fresh start. A recreated
        // activity keeps the value it restored. The loop reads the value and retries until its
        // update is accepted for that read.
        if (savedInstanceState == null) {
            // set default main tab from the configured start page
            val selectedMenuItem = mainViewModel.selectedMenuItemId
            do {
                val current = selectedMenuItem.value
            } while (!selectedMenuItem.f(
                    current,
                    startPageToMenuItemId(userSettingsRepository.startPageSetting().state.value as StartPage),
                )
            )
        }

        val tabNavController = navController
        bottomNavigation.setOnItemSelectedListener(NavItemSelectedListener(tabNavController, 21))
        // The destination listener holds the bottom navigation view only weakly, so it does not
        // keep that view alive through navController.
        val weakBottomNavigation = WeakReference(bottomNavigation)
        tabNavController.a(BottomNavigationDestinationListener(weakBottomNavigation, tabNavController))

        bottomNavigation.setOnItemSelectedListener(MainActivityCallbacks(this))
        bottomNavigation.setOnItemReselectedListener(MainActivityCallbacks(this))

        val activeTab = mainViewModel.activeTabId
        aw1.c(jg5.n(lifecycle), null, null, BindingStateCollector(this, activeTab, null, binding, 0), 3)
        dj5.J(is6(insets, InsetsCollector(binding, this, null, 12), 3), jg5.n(lifecycle))
        aw1.c(jg5.n(lifecycle), null, null, BindingJob(this, binding, null, 23), 3)

        bannerComposeView.setContent(
            pt2(-1040286191, true, MainComposeContent(this, 0)) as @Composable () -> Unit
        )

        val layoutChanges = screenState!!.layoutChanges
        dj5.J(
            w28.i(layoutChanges, mapFullscreenStateHolder.fullscreenChanges, insets, FullscreenLayoutCombiner(binding, this, null)),
            jg5.n(lifecycle),
        )

        val infoIconRes = 2131231123
        proLayerInfo.setGenericInfo(
            GenericInfo(
                GenericInfoType.ProLayer, null, LiteralText("Alpenweg PRO"), ResourceText(2132018535),
                IconResource(infoIconRes), true,
            )
        )
        proLayerInfo.setCloseClickListener(BindingClickListener(binding, 20))
        proLayerInfo.isClickable = true
        proLayerInfo.setOnClickListener(MainClickListener(this, 1))

        offlineAreasInfo.setGenericInfo(
            GenericInfo(
                GenericInfoType.OfflineAreasOutdated, null, ResourceText(2132019720), ResourceText(2132018096),
                IconResource(infoIconRes), true,
            )
        )
        offlineAreasInfo.setCloseClickListener(MainCloseListener(this, 1))
        offlineAreasInfo.isClickable = true
        offlineAreasInfo.setOnClickListener(MainClickListener(this, 2))

        val sheetOffset = TransformedFlow(DerivedFlow(screenState!!.sheetOffset, 16), 10)
        val sheetState = DerivedFlow(screenState!!.sheetState, 15)
        dj5.J(
            w28.i(sheetOffset, oz3.h(TransformedFlow(sheetState, 11)), mainViewModel.overlayState, BottomSheetLayoutCombiner(binding, this, null)),
            jg5.n(lifecycle),
        )

        actionChip.setOnClickListener(MainClickListener(this, 0))

        // The first intent is handled only on a fresh create, with initialOpen true. Later intents
        // arrive through onNewIntent with initialOpen false.
        if (savedInstanceState == null) {
            handleIntent(intent, true)
        }

        val fullscreenChanges = mapFullscreenStateHolder.fullscreenChanges
        aw1.c(jg5.n(lifecycle), null, null, MainEventCollector(this, fullscreenChanges, null, binding, this), 3)

        // With this activity as owner, the callback is active only while the activity is at least
        // started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val selectedTab = bt6.d(DerivedFlow(pendingNavigation, 1), SelectedTabTransform(3, null, 1))
        val menuState = mainViewModel.menuState
        val stateNavController = navController
        val toolbarState = w28.i(
            selectedTab,
            menuState,
            zg5.k(NavControllerFlowBlock(stateNavController, null, 20)),
            CombineTransform(4, null, 5),
        )
        aw1.c(jg5.n(lifecycle), null, null, MenuStateCollector(this, toolbarState, null, binding), 3)

        val bannerState = mainViewModel.bannerState
        aw1.c(jg5.n(lifecycle), null, null, BindingStateCollector(this, bannerState, null, binding, 1), 3)

        val events = mainViewModel.events
        aw1.c(jg5.n(lifecycle), null, null, MainEventCollector(this, events, null, this, binding), 3)

        dj5.J(is6(mapViewModel.updateActions, MainStateCollector(this, null, 0), 3), jg5.n(lifecycle))
        dj5.J(is6(tourViewModel.updateActions, TourUpdateCollector(this, null, 0), 3), jg5.n(lifecycle))

        overlayComposeView.setContent(
            pt2(-1710896497, true, MainComposeContent(this, 1)) as @Composable () -> Unit
        )
        sheetComposeView.setContent(
            pt2(1736820678, true, MainComposeContent(this, 2)) as @Composable () -> Unit
        )

        val pending = mutablePendingNavigation
        dj5.J(bt6.a(DerivedFlow(pending, 1), MainStateCollector(this, null, 1)), jg5.n(lifecycle))
        dj5.J(bt6.a(pending, PendingNavigationCollector(this, null)), jg5.n(lifecycle))

        val settingsChanges = userSettingsRepository.settingsChanges()
        dj5.J(is6(settingsChanges, MainCoroutineBlock(this, null, 3), 3), jg5.n(lifecycle))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The projection is cleared only when the activity is really finishing. A destroy caused
        // by a configuration change keeps it.
        if (isFinishing) {
            mainMapProjectionStateHolder.projection.value = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent, false)
    }

    override fun onStart() {
        super.onStart()

        val viewModel = mainViewModel
        // This job is launched on every onStart, so it runs again each time the activity returns
        // to the foreground.
        aw1.c(gvn.p(viewModel), null, null, MainViewModelStartJob(viewModel, null, 2), 3)
    }

    /**
     * Called for the initial destination in onCreate and for each later destination change. It
     * updates bottom navigation visibility, the selected menu item, the map offset, the map
     * controls and the orientation.
     */
    fun handleDestinationChanged(binding: MainActivityBinding, destination: nqb) {
        val navDestination = destination.b
        val showNavigation = showsBottomNavigation(navDestination.e)
        binding.bottomNavigationGroup.visibility = if (showNavigation) View.VISIBLE else View.GONE

        // keep the selected main menu item in sync with the current tab destination
        val selectedMenuItem = mainViewModel.selectedMenuItemId
        do {
            val current = selectedMenuItem.value
            var itemId = current as Int
            val id = navDestination.e
            // Only these five destination ids change the selected item. Any other destination
            // keeps the item that was already selected.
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
        } while (!selectedMenuItem.f(current, itemId))

        // The map bottom offset is reset to 48 unless the destination is an ar6 or one of these
        // three ids, which keep their current offset.
        if (destination !is ar6) {
            val id = navDestination.e
            if (id != 2131363286 && id != 2131362089 && id != 2131363091) {
                mapViewModel.bottomOffset.value = 48
            }
        }

        val mapVm = mapViewModel
        val id = navDestination.e
        val showMapControls = id == 2131363286 || id == 2131362161 || id == 2131362089 || id == 2131363091 ||
            id == 2131362400 || id == 2131363265 || id == 2131362235 || id == 2131363244 || id == 2131363363 ||
            id == 2131361976 || id == 2131361879 || id == 2131362901 || id == 2131362080 || id == 2131362867 ||
            id == 2131363052
        mapVm.mapControlsVisible.value = showMapControls

        // Destinations in the first list always lock to portrait. Those in the second list always
        // allow rotation. All others rotate only when autoRotate is on and either neither of these
        // two tabs is active or ScreenSize.isLarge holds. For example, a small screen with tab
        // 2131362089 active stays portrait even with autoRotate on.
        val onFirstRotatingTab = (mainViewModel.activeTabId.value as Number).toInt() == 2131362089
        val onSecondRotatingTab = (mainViewModel.activeTabId.value as Number).toInt() == 2131363091
        val destinationId = navDestination.e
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
     * A null intent does nothing. Favorite action, campaign and engagement properties, user
     * linking and target tracking are each checked on their own, so one intent can trigger several
     * of them.
     */
    fun handleIntent(intent: Intent?, initialOpen: Boolean) {
        if (intent != null) {
            if (!initialOpen) {
                // The job is launched only for intents that arrive after the first open.
                aw1.c(jg5.n(lifecycle), null, null, NewIntentJob(this, intent, null, 25), 3)
            }

            var favoriteAction: FavoriteTourAction? = null
            if (intent.action == "android.intent.action.VIEW") {
                val data = intent.data
                if (data != null) {
                    val uriString = data.toString()
                    var url: j98? = null
                    // A URI that fails to parse leaves url null, so it is never treated as a
                    // favorite deep link. The exception does not propagate.
                    try {
                        val builder = i98(0)
                        builder.f(null, uriString)
                        url = builder.c()
                    } catch (e: IllegalArgumentException) {
                    }
                    if (url != null && url.b().startsWith("/apps/touren/deeplink/")) {
                        val path = DeepLinks.parsePath(url)
                        if (path != null) {
                            val id = path.first as String
                            // Only a "tour" path with action=favorite becomes a favorite action.
                            // Other deep links pass through this block unchanged.
                            if (path.second == "tour" && url.h("action") == "favorite") {
                                // A path id of "42" becomes NumericTourIdentifier(42). An id that
                                // does not parse as a Long is kept as a StringTourIdentifier.
                                val numericId = id.toLongOrNull()
                                val identifier: TourIdentifier = if (numericId != null) {
                                    NumericTourIdentifier(numericId)
                                } else {
                                    StringTourIdentifier(id)
                                }
                                favoriteAction = FavoriteTourAction(identifier)
                            }
                        }
                    }
                }
            }

            if (favoriteAction != null) {
                val executor = deepLinkActionExecutor
                // The job runs in the executor's scope, not this activity's lifecycle scope.
                aw1.c(executor.scope, null, null, DeepLinkActionJob(favoriteAction, executor, null, 23), 3)
            }

            val campaignData = intent.data
            val campaign = if (campaignData != null) w28.p(campaignData, "c") else null
            if (campaign != null) {
                val tracker = usageTracker
                // LinkedHashMap keeps the parameters in insertion order for tracking.
                val parameters: MutableMap<String, Any> = LinkedHashMap()
                parameters["campaign"] = campaign
                val trackedParameters = gxa.l(parameters)
                val list = ArrayList<Any?>(trackedParameters.size)
                for (entry in trackedParameters.entries) {
                    TrackingParameters.add(entry, entry.key as String, list)
                }
                tracker.track(UsageEvent(list, 1))
                val propertyTracker = usageTracker
                userProperty.let {
                    propertyTracker.setUserProperty(UserPropertyValue("campaign", campaign))
                }
            }

            val engagementData = intent.data
            val engagementCampaign = if (engagementData != null) w28.p(engagementData, "e") else null
            if (engagementCampaign != null) {
                val tracker = usageTracker
                userProperty.let {
                    tracker.setUserProperty(UserPropertyValue("engagement_campaign", engagementCampaign))
                }
            }

            val userIdData = intent.data
            var userId: String? = if (userIdData != null) w28.p(userIdData, "gb_id") else null
            // A blank gb_id counts as absent, so no user link is made.
            if (userId != null && userId.isBlank()) {
                userId = null
            }
            if (userId != null) {
                val linker = deepLinkUserLinker
                val source = LinkSource.APP_LINK
                val utmData = intent.data
                var linkCampaign: String? = if (utmData != null) w28.p(utmData, "utm_campaign") else null
                // A blank utm_campaign is treated as absent and falls back to the "c" parameter,
                // which may also be null.
                if (linkCampaign != null && linkCampaign.isBlank()) {
                    linkCampaign = null
                }
                if (linkCampaign == null) {
                    val fallbackData = intent.data
                    linkCampaign = if (fallbackData != null) w28.p(fallbackData, "c") else null
                }
                linker.link(userId, source, linkCampaign)
            }

            val target = intent.getStringExtra("target")
            val targetCampaign = intent.getStringExtra("campaign")
            // A campaign extra without a target extra is ignored entirely.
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
                val trackedParameters = gxa.l(parameters)
                val list = ArrayList<Any?>(trackedParameters.size)
                for (entry in trackedParameters.entries) {
                    TrackingParameters.add(entry, entry.key as String, list)
                }
                tracker.track(TargetOpenedEvent(list))
                // The campaign user property is set only when the extra is present. A target on
                // its own tracks the event and nothing more.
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
        val navOptions: isb?
        if (mode == HardMode) {
            // clear the back stack so the update screen cannot be left
            navOptions = isb(false, false, 2131362731, true, false, -1, -1, -1, -1)
        } else {
            // Any mode other than HardMode or SoftMode throws.
            if (mode != SoftMode) {
                throw NoWhenBranchMatchedException()
            }
            navOptions = null
        }
        val updateNavController = navController
        NavigationExtensions.navigateSafe(updateNavController, ForceUpdateDirections(mode), navOptions)
    }

    companion object {
        @JvmStatic
        fun startPageToMenuItemId(startPage: StartPage): Int {
            // This depends on the ordinal order of StartPage. A constant past ordinal 3 throws,
            // and reordering the enum changes the default tab.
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
