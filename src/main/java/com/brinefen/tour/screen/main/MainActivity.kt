/*
 * Runs the app's main screen: a full-screen map with bottom-sheet fragments stacked over it and
 * two full-page fragments (user profile and settings) that are attached or detached on demand.
 * onCreate builds the map controller, registers each bottom-sheet fragment with its
 * BottomSheetBehavior in bottomSheetBehaviors, wires insets and teasers, and starts the view-model
 * collectors. Navigation items from the view model, intents and deep links all pass through
 * processNavigationItem, which forwards the item to every component, syncs the bottom navigation,
 * sets each sheet's state and the map padding, and shows or hides the full-page fragments. binding
 * and mapController are set in onCreate and read with !! afterwards, so those methods require
 * onCreate to have run first.
 */
package com.brinefen.tour.screen.main

import account.AccountRepository
import analytics.UserProperty
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.location.LocationManager
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import actions.MapActionHandlerHolder
import at.brinefen.tracking_library.TrackingManager
import bc.m0_2
import bc.n0_2
import billing.collectTrialConsumed
import com.brinefen.maplibrary.mapsetting.MapDefinitionRepository
import com.brinefen.tour.R
import com.brinefen.tour.repository.TourRepository
import com.brinefen.tour.screen.activity.detail.UserActivityDetailFragment
import com.brinefen.tour.screen.main.routing.RoutingFragment
import com.brinefen.tour.screen.main.search.SearchFragment
import com.brinefen.tour.screen.main.settings.SettingsFragment
import com.brinefen.tour.screen.main.tourDetail.TourDetailFragment
import com.brinefen.tour.screen.main.tracking.TrackingState
import com.brinefen.tour.screen.main.userProfile.UserProfileFragment
import com.brinefen.tour.screen.mapPicker.MapPickerFragment
import com.brinefen.tour.screen.poi.detail.PoiDetailFragment
import com.brinefen.tour.view.GenericInfoView
import com.brinefen.tour.view.MapStyleAndCameraModePicker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.mapbox.maps.MapView
import databinding.ActivityMainBinding
import dialog.showIn
import kotlinx.coroutines.launch
import map.MapAppearanceRepository
import map.MapConfiguration
import map.MapHandler
import map.UserPositionCameraMode
import map.UserPositionCameraModeListener
import mainscreen.BaseActivity
import mainscreen.updateVisibility
import mapcontrol.MapController
import mapcontrol.MapControllerProvider
import navigation.BottomSheetComponent
import navigation.NavigationComponent
import navigation.NavigationItem
import navigation.NavigationItems
import okhttp3.HttpUrl.Companion.toHttpUrl
import screen.ScreenOrientation
import timber.log.Timber
import tour.TourTracking
import trackingbutton.TrackingButton
import transition.setTransition
import trial.TrialConsumedHandler
import ui.Icon
import ui.Text
import units.Dimensions
import util.DeepLinkParser
import util.slideIn
import util.slideOut
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the sheet, map-control, picker, camera-mode and tracking-button listener interfaces,
 * so the hosted fragments and views call back into this activity rather than into each other.
 */
class MainActivity : BaseActivity(),
    BottomSheetComponent.ComponentListener,
    MapActionHandlerHolder,
    MapControllerProvider,
    MapStyleAndCameraModePicker.Listener,
    UserPositionCameraModeListener,
    TrackingButton.Listener
{

    @Inject
    lateinit var tourRepository: TourRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var mapConfiguration: MapConfiguration

    @Inject
    lateinit var mapDefinitionRepository: MapDefinitionRepository

    @Inject
    lateinit var mapAppearanceRepository: MapAppearanceRepository

    @Inject
    lateinit var trialConsumedHandler: TrialConsumedHandler

    // Null until onCreate inflates the layout; nearly every later method dereferences it with !!.
    var binding: ActivityMainBinding? = null

    var dialog: androidx.appcompat.app.b_2? = null

    // Built in onCreate and returned by getMapHandler; the lifecycle callbacks forward onStart,
    // onStop and destroy to it.
    private var mapController: MapController? = null

    val viewModel: MainActivityViewModel by viewModels()

    // Each fragment is created once per activity instance. The same instance is added to its
    // container, registered as a bottomSheetBehaviors key and listed in navigationComponents, so
    // lookups by component rely on object identity.
    private val searchFragment by lazy { SearchFragment() }
    private val routingFragment by lazy { RoutingFragment() }
    private val userProfileFragment by lazy { UserProfileFragment() }
    private val trackingFragment by lazy { TrackingState() }
    private val settingsFragment by lazy { SettingsFragment() }
    private val tourDetailFragment by lazy { TourDetailFragment() }
    private val activityDetailFragment by lazy { UserActivityDetailFragment() }
    private val poiDetailFragment by lazy { PoiDetailFragment() }

    // Fragment and its tag in the user and settings container
    private val overlappingFragments by lazy {
        // Order matters: visibleContextFragment returns the first pair whose fragment is attached,
        // so if both were attached the user profile would win over settings.
        listOf<Pair<Fragment, String>>(
            userProfileFragment to "user",
            settingsFragment to "settings"
        )
    }

    // Filled by registerBottomSheet, one entry per sheet component. mutableMapOf keeps insertion
    // order, so iteration follows the order of the addFragmentToContainer calls in onCreate. A
    // component that was never registered gets null, and the methods below then skip it.
    private val bottomSheetBehaviors = mutableMapOf<BottomSheetComponent, BottomSheetBehavior<*>>()
    // The order decides which component gets the first chance to consume a back press in
    // onBackPressed; the tracking component is asked first.
    private val navigationComponents by lazy {
        listOf<NavigationComponent>(
            trackingFragment,
            searchFragment,
            routingFragment,
            tourDetailFragment,
            activityDetailFragment,
            poiDetailFragment
        )
    }

    // The result callback is empty, so a granted or denied permission changes nothing here.
    // Registration happens during construction, because registerForActivityResult has to be called
    // before the activity is started.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    // 16 dp converted to pixels with the system density; for example, a density of 2.75 gives 44
    // px and a density of 3 gives 48 px.
    private val sizeOffsetValue by lazy { (16 * Resources.getSystem().displayMetrics.density).toInt() }

    // The type bound requires a fragment that is also a BottomSheetComponent. commitNow runs the
    // transaction synchronously, so the fragment is already in its container when the container
    // gets its behavior and is set to hidden.
    private fun <T> addFragmentToContainer(
        containerId: Int,
        fragment: T,
        container: FragmentContainerView,
    ) where T : Fragment, T : BottomSheetComponent {
        supportFragmentManager.commitNow {
            add(containerId, fragment)
            setReorderingAllowed(true)
        }
        registerBottomSheet(fragment, container)
    }

    // The order here matters: the certificate check and map setup run first, sheets are registered
    // before any navigation item can arrive, and the intent and navigation collectors start last.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null rather than savedInstanceState, so the superclass starts without restored
        // instance state and every fragment below is added fresh.
        super.onCreate(null)
        // Lets content draw behind the system bars. This is why the insets listeners below add the
        // status-bar height to map padding and to view margins.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Runs the companion's check before any map or fragment setup; on a mismatch the activity
        // finishes and the process exits, so nothing below runs.
        getView(this)

        // onMapLoaded checks location access each time the map loads. With fine permission it
        // turns on the user marker and starts view-model location updates. Without fine
        // permission, or with device location off, it shows the location-disabled state. With
        // either fine or coarse permission it also requests a last known location. For example,
        // coarse-only access with location on shows the disabled state and starts no updates, but
        // still fetches a last location.
        mapController =
            MapController.MapControllerFactory(mapConfiguration, mapDefinitionRepository, mapAppearanceRepository).apply {
                isProUser = viewModel.isProUser
                onMapLoaded = { handler: MapHandler ->
                    val activity = this@MainActivity
                    val hasFineLocation = ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == PackageManager.PERMISSION_GRANTED
                    val locationManager =
                        activity.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val isLocationEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
                    if (hasFineLocation) {
                        handler.setUserLocationEnabled(true)
                        val model = activity.viewModel
                        model.viewModelScope.launch { model.startLocationUpdates() }
                    }
                    if (!hasFineLocation || !isLocationEnabled) {
                        handler.showLocationDisabled()
                    }

                    val hasLocationPermission = arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ).any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
                    if (hasLocationPermission) {
                        // Google Play services may be missing, then the platform location provider is used
                        val hasLocationServices = try {
                            // Touching LocationServices.API is the probe; a ClassNotFoundException
                            // makes it false.
                            LocationServices.API
                            true
                        } catch (e: ClassNotFoundException) {
                            false
                        }
                        val hasGoogleApiAvailability = try {
                            GoogleApiAvailability.getInstance()
                            true
                        } catch (e: ClassNotFoundException) {
                            false
                        }
                        // Google services are used only when both probes pass and
                        // isGooglePlayServicesAvailable returns SUCCESS. For example, if the
                        // library is present but Play services report an error code, the result is
                        // false and the other client is built. If GoogleApiAvailability is absent,
                        // only the LocationServices probe decides.
                        val useGoogleServices = if (hasGoogleApiAvailability) {
                            hasLocationServices and (GoogleApiAvailability.getInstance()
                                .isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS)
                        } else {
                            hasLocationServices
                        }
                        val locationClient: ei.d_2<*> = if (useGoogleServices) {
                            ei.d_2(ei.a_2(activity.applicationContext))
                        } else {
                            ei.d_2(ei.f_2(activity.applicationContext))
                        }
                        locationClient.a.a { location -> activity.viewModel.onLastLocationReceived(location) }
                    }
                }
            }.build(this, findViewById<MapView>(R.id.mainMapView))

        // Attached before any collector starts, so the view model already has the activity when
        // the first emissions arrive.
        viewModel.attach(this)

        // With CREATED, the block starts once and is cancelled only at destruction, so
        // onActivityCreated runs for the activity's whole lifetime.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.onActivityCreated()
            }
        }

        ScreenOrientation.configure(this)

        lifecycleScope.launch {
            // A null value sets nothing. Otherwise the flag records the negation, for example
            // trialConsumed = true is stored as false.
            trialConsumedHandler.collectTrialConsumed(this@MainActivity) { trialConsumed ->
                if (trialConsumed != null) {
                    viewModel.usageTracker.setUserProperty(
                        UserProperty.Flag("trial_consumed", !trialConsumed)
                    )
                }
            }
        }

        // Any fragment already registered under the user or settings tag is removed synchronously
        // first, and then both fresh instances are added with an ordinary commit. Removing first
        // keeps a tag from ever pointing at two fragments.
        Timber.a.a("initOverlappingFragments with visibleContextFragment = ${visibleContextFragment()}")
        supportFragmentManager.commitNow {
            overlappingFragments.forEach { (_, tag) ->
                supportFragmentManager.findFragmentByTag(tag)?.let { remove(it) }
            }
        }
        supportFragmentManager.commit {
            overlappingFragments.forEach { (fragment, tag) ->
                add(R.id.mainUserAndSettingsFragmentContainer, fragment, tag)
            }
        }

        // Cleared again in onDestroy, so the view model stops reaching this activity once it is
        // destroyed.
        viewModel.activityProvider = { this }

        // Dark status-bar icons are the default here; processNavigationItem and setToolbarTitle
        // change this only in night mode.
        WindowInsetsControllerCompat(window, binding.root).apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = true
        }

        with(binding) {
            setSupportActionBar(toolbar)

            // The toolbar starts hidden; setToolbarTitle shows it again.
            finishActionMode()

            // The controller and the offset are captured once. The top map padding becomes offset
            // plus status-bar height, for example 44 + 63 = 107 px.
            val controller = mapController!!
            val offset = sizeOffset()
            ViewCompat.setOnApplyWindowInsetsListener(mainMapView) { _, insets ->
                controller.setMapPadding(top = offset + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }

            // Each STARTED collector stops while the activity is in the background and resumes on
            // the next start, so snackbars and teaser visibility change only while the screen is
            // visible.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessages.collect { message ->
                        Snackbar.make(
                            mainCoordinatorLayout,
                            message.resolve(this@MainActivity),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showProLayerInfo.collect { mapUpgradeTeaser.isVisible = it }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showOfflineMapsOutdatedInfo.collect { mapDownloadsTeaser.isVisible = it }
                }
            }

            // Registration order sets the iteration order of bottomSheetBehaviors: routing,
            // search, tour detail, activity detail, POI, then tracking. Every container starts
            // hidden.
            addFragmentToContainer(
                R.id.mainRoutingFragmentContainer,
                routingFragment,
                mainRoutingFragmentContainer
            )
            addFragmentToContainer(
                R.id.mainSearchFragmentContainer,
                searchFragment,
                mainSearchFragmentContainer
            )
            addFragmentToContainer(
                R.id.mainTourDetailFragmentContainer,
                tourDetailFragment,
                mainTourDetailFragmentContainer
            )
            addFragmentToContainer(
                R.id.mainUserActivityDetailFragmentContainer,
                activityDetailFragment,
                mainUserActivityDetailFragmentContainer
            )
            addFragmentToContainer(R.id.mainPoiFragmentContainer, poiDetailFragment, mainPoiFragmentContainer)
            addFragmentToContainer(R.id.mainTrackingContainer, trackingComponent, mainTrackingContainer)

            // Returning true lets the tapped tab show as selected. Assigning selectedItemId
            // afterwards goes through this listener, so onTabSelected receives tab_tracking at
            // startup.
            mainBottomNavigation.setOnItemSelectedListener { item ->
                viewModel.onTabSelected(item.itemId)
                true
            }
            mainBottomNavigation.selectedItemId = R.id.tab_tracking

            // The picker's top margin equals the status-bar height, because the layout draws
            // behind the bar.
            ViewCompat.setOnApplyWindowInsetsListener(mainMapStyleAndCameraModePicker) { view, insets ->
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                }
                insets
            }
            mainMapStyleAndCameraModePicker.setClickerListener(this@MainActivity)
            // Starts the picker on the controller's current camera mode;
            // onUserPositionCameraModeChanged keeps it in sync afterwards.
            mainMapStyleAndCameraModePicker.setCameraMode(mapController!!.state.userPositionCameraMode)

            // Only the upgrade teaser gets a close handler; both teasers report taps to the view
            // model with this activity.
            mapUpgradeTeaser.genericInfo = GenericInfoView.GenericInfoViewTitleTextIconState(
                "proLayer",
                null,
                Text.Value("Summitly PRO"),
                Text.Resource(R.string.map_upgrade_teaser_text),
                Icon.Resource(R.drawable.ic_baseline_map_24),
                true
            )
            mapUpgradeTeaser.setCloseClickListener {
                viewModel.onCloseMapUpgradeTeaserClicked()
            }
            mapUpgradeTeaser.isClickable = true
            mapUpgradeTeaser.setOnClickListener {
                viewModel.onMapUpgradeTeaserClicked(this@MainActivity)
            }

            mapDownloadsTeaser.genericInfo = GenericInfoView.GenericInfoViewTitleTextIconState(
                "offline-maps-outdated",
                null,
                Text.Resource(R.string.title_offline_maps),
                Text.Resource(R.string.hint_some_maps_are_outdated),
                Icon.Resource(R.drawable.ic_baseline_map_24),
                false
            )
            mapDownloadsTeaser.isClickable = true
            mapDownloadsTeaser.setOnClickListener {
                viewModel.onMapDownloadTeaserClicked(this@MainActivity)
            }

            val model = viewModel
            // Both observers compute the same rule. The picker is always shown in landscape; in
            // portrait it needs visible tracking buttons, an Idle state and no current recording.
            // Each observer uses its own new value and reads the other source's current value, so
            // a change in either one re-evaluates. For example, in portrait with the buttons
            // visible and Idle, a recording starting gives false and hides the picker.
            model.trackingState.observe(this@MainActivity) { trackingState ->
                mainMapStyleAndCameraModePicker.updateVisibility(
                    ScreenOrientation.isLandscape(this@MainActivity) ||
                        (mainTrackingButtonGroup.buttons.isVisible &&
                            trackingState == TrackingManager.Status.Idle &&
                            model.recordingRepository.currentRecording.value == null)
                )
            }
            model.recordingRepository.currentRecording.asLiveData().observe(this@MainActivity) { recording ->
                mainMapStyleAndCameraModePicker.updateVisibility(
                    ScreenOrientation.isLandscape(this@MainActivity) ||
                        (mainTrackingButtonGroup.buttons.isVisible &&
                            model.trackingState.value == TrackingManager.Status.Idle &&
                            recording == null)
                )
            }

            // Keeps the exit-fullscreen button below the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(exitFullscreen) { view, insets ->
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                }
                insets
            }
        }

        // These hooks let the view model trigger the map-style picker, tracking and photo flows
        // without holding views.
        viewModel.openMapStylePicker = { onMapStyleClicked() }
        viewModel.toggleTracking = { trackingComponent.handleTrackingAction() }
        viewModel.addPhoto = { startAddPhotoFlow() }

        // Handles the launch intent; onNewIntent routes later intents through the same method.
        handleIntent(intent)

        // Non-null items from navigationItem are applied with clearCurrent false, while one-off
        // navigationEvents are applied with clearCurrent true.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationItem.collect { item ->
                    if (item != null) processNavigationItem(item, false)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { item ->
                    processNavigationItem(item, true)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value removes the tooltip; true places it below the anchor and false
                // places it above.
                viewModel.changeMapToolTip.collect { showBelow ->
                    if (showBelow != null) setOrUpdateChangeMapToolTip(showBelow) else removeChangeMapToolTip()
                }
            }
        }
    }

    // The camera position is saved in viewModelScope, so the save can finish after the activity
    // has stopped. The map is stopped first, then location tracking is stopped.
    override fun onStop() {
        super.onStop()

        Timber.a.a("onStop MainActivity")
        mapController!!.onStop(this)
        val model = viewModel
        model.viewModelScope.launch { model.saveCameraPosition() }
        model.locationTracker.stop()
        model.onActivityStopped()
    }

    // Restarts the map before refreshing the tracking state, which may have changed while the
    // screen was stopped.
    override fun onStart() {
        super.onStart()

        Timber.a.a("onStart MainActivity")
        mapController!!.onStart(this)
        val model = viewModel
        model.viewModelScope.launch { model.refreshTrackingState() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.a.a("onDestroy MainActivity")
        viewModel.activityProvider = null
        mapController!!.destroy()
    }

    // Only request code 12 with RESULT_OK turns on the user location and notifies the view model;
    // every result still goes on to the superclass.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 12 && resultCode == RESULT_OK) {
            mapController!!.setUserLocationEnabled(true)
            viewModel.onLocationSettingsEnabled()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    // Counts both INVISIBLE and GONE as hidden.
    fun isBottomNavHidden(): Boolean {
        return binding!!.mainBottomNavigation.visibility != View.VISIBLE
    }

    // Holds the tooltip built by setOrUpdateChangeMapToolTip so that removeChangeMapToolTip can
    // dismiss it; it is null while none exists.
    private var changeMapToolTip: m0_2? = null

    // Removes any previous tooltip first, so there is at most one. The tooltip is anchored to the
    // picker's style image, does not auto-hide and reports its display to the view model. It is
    // posted 100 ms later through the anchor, and only when the tooltip view's context is an
    // Activity; otherwise nothing is posted.
    private fun setOrUpdateChangeMapToolTip(showBelow: Boolean) {
        Timber.a.a("setOrUpdateChangeMapToolTip $showBelow")

        removeChangeMapToolTip()
        val position = if (showBelow) m0_2.g_2.BOTTOM else m0_2.g_2.TOP
        val view = binding!!.mainMapStyleAndCameraModePicker.findViewById<View>(R.id.mapStylePickerImageView)

        // Find the hosting activity behind any context wrappers
        var context: Context = this
        // Because this is itself an Activity, the loop stops on its first pass with hostActivity =
        // this.
        var hostActivity: Activity? = null
        while (context is ContextWrapper) {
            if (context is Activity) {
                hostActivity = context
                break
            }
            context = context.baseContext
        }

        val tooltip = m0_2(m0_2.f_2(hostActivity), view)
        val tooltipView = tooltip.b
        tooltipView.setAutoHide(false)
        tooltipView.setDuration(1000L)
        tooltipView.setCorner(30)
        tooltipView.setPosition(position)
        tooltipView.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        tooltipView.setColor(ContextCompat.getColor(applicationContext, R.color.blue))
        tooltipView.setText(R.string.map_out_of_bounds_hint)
        tooltipView.setListenerDisplay { viewModel.onChangeMapToolTipDisplayed() }
        changeMapToolTip = tooltip

        val tooltipContext = tooltipView.context
        if (tooltipContext is Activity) {
            val decorView = tooltipContext.window.decorView as ViewGroup
            view.postDelayed(n0_2(tooltip, decorView), 100L)
        }
    }

    fun removeChangeMapToolTip() {
        Timber.a.a("removeChangeMapToolTip")

        // Clearing the reference lets a repeated call do nothing.
        changeMapToolTip?.b?.c()
        changeMapToolTip = null
    }

    // Bolds the first word in English and French and the last word in German
    fun highlightedText(resId: Int): SpannedString {
        val string = getString(resId)
        return buildSpannedString {
            val language = Locale.getDefault().language
            if (language == "en" || language == "fr") {
                bold { append(string.substringBefore(" ")) }
            } else {
                append(string.substringBeforeLast(" "))
            }
            append(" ")
            if (Locale.getDefault().language == "de") {
                bold { append(string.substringAfterLast(" ")) }
            } else if (language == "en" || language == "fr") {
                append(string.substringAfter(" "))
            } else {
                append(string.substringAfterLast(" "))
            }
        }
    }

    // Both tracking callbacks lead to the same handler, so the picker entry and the tracking
    // button behave the same.
    override fun onTrackingClicked() {
        trackingComponent.handleTrackingAction()
    }

    override fun onTrackingButtonClicked() {
        trackingComponent.handleTrackingAction()
    }

    override fun getMainCoordinatorLayout(): CoordinatorLayout? {
        return binding?.mainCoordinatorLayout
    }

    val trackingComponent get() = trackingFragment

    override fun getMapHandler(): MapHandler {
        return mapController!!
    }

    // Only the bottom navigation's slide-out completion calls finished; the other views slide with
    // no callback. onExitFullScreen runs when the exit button is tapped.
    fun openFullScreen(
        component: BottomSheetComponent,
        onExitFullScreen: (() -> Unit)?,
        finished: () -> Unit
    ) {
        Timber.a.a("openFullScreen")

        if (component is TrackingState) {
            binding!!.mainTrackingButtonGroup.buttons.slideOut(null)
        }

        if (component is TourDetailFragment) {
            binding!!.mainTourDetailFragmentContainer.slideOut(null)
        }

        binding!!.mainBottomNavigation.slideOut { finished() }
        binding!!.mainBottomNavigationIndicator.slideOut(null)

        binding!!.exitFullscreen.slideIn(null)
        binding!!.exitFullscreen.setOnClickListener { onExitFullScreen?.invoke() }
    }

    // Mirrors openFullScreen. The exit button's click listener is cleared before it slides out, so
    // a late tap cannot fire the old callback.
    override fun closeFullScreen(component: BottomSheetComponent, finished: () -> Unit) {
        Timber.a.a("closeFullScreen")

        if (component is TrackingState) {
            binding!!.mainTrackingButtonGroup.buttons.slideIn(null)
        }

        if (component is TourDetailFragment) {
            binding!!.mainTourDetailFragmentContainer.slideIn(null)
        }

        binding!!.mainBottomNavigation.slideIn { finished() }
        binding!!.mainBottomNavigationIndicator.slideIn(null)

        binding!!.exitFullscreen.setOnClickListener(null)
        binding!!.exitFullscreen.slideOut(null)
    }

    // Returns the instance stored in the pair, not the one found by tag, and only if a fragment
    // under that tag exists and is attached. For example, with the user profile detached and
    // settings attached, it returns settingsFragment. Before the commit in onCreate has run, it
    // returns null.
    fun visibleContextFragment(): Fragment? {
        val visibleContextFragment = overlappingFragments
            .firstOrNull { (_, tag) ->
                val fragment = supportFragmentManager.findFragmentByTag(tag)
                fragment != null && !fragment.isDetached
            }
            ?.first

        Timber.a.a("visibleContextFragment ${visibleContextFragment?.javaClass?.simpleName}")
        return visibleContextFragment
    }

    // In landscape the sheets take the left 30 % of the screen and the map is padded by the same
    // amount, for example 0.3 × 2400 px = 720 px. Portrait restores the full-width guideline and
    // the standard offset. Every registered sheet is then told about the change.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            binding!!.mainGuideline.setGuidelinePercent(0.3f)
            mapController!!.setMapPadding(left = 0.3 * Dimensions.screenWidth())
        } else {
            binding!!.mainGuideline.setGuidelinePercent(1f)
            mapController!!.setMapPadding(left = sizeOffset())
        }

        bottomSheetBehaviors.keys.forEach { component ->
            component.onOrientationChanged(isLandscape)
        }
    }

    // An unregistered component is logged and skipped, so the map padding is left unchanged. The
    // peek height animates only when it actually changes. The bottom padding ignores bottomOffset
    // in landscape; for example, in portrait an offset of 44 and a bottomOffset of 300 give 344.
    override fun onPeekHeightChanged(
        peekHeight: Int,
        bottomOffset: Int,
        component: BottomSheetComponent,
    ) {
        val bottomSheetBehavior = bottomSheetBehaviors[component]
        if (bottomSheetBehavior == null) {
            Timber.a.p("Failed to get bottomSheetBehavior for '${component.componentName()}'")
            return
        }

        Timber.a.a("Changed peekHeightInPx from ${bottomSheetBehavior.peekHeight} to $peekHeight for '${component.componentName()}'")

        if (bottomSheetBehavior.peekHeight != peekHeight) {
            lifecycleScope.launch {
                bottomSheetBehavior.setPeekHeight(peekHeight, true)
            }
        }

        val offset = if (ScreenOrientation.isLandscape(this)) 0 else bottomOffset
        mapController!!.setMapPadding(bottom = sizeOffset() + offset)
    }

    // The picker receives the camera's visible area and the current pro status as arguments, then
    // shows itself over this activity.
    override fun onMapStyleClicked() {
        Timber.a.a("onMapStyleClicked")

        val visibleArea = mapController!!.cameraState().visibleArea
        val isPro = viewModel.isProUser.value

        val mapPickerFragment = MapPickerFragment()
        mapPickerFragment.arguments = Bundle().apply {
            putParcelable("KEY_VISIBLE_AREA", visibleArea)
            putBoolean("KEY_IS_PRO", isPro)
        }
        mapPickerFragment.showIn(this)
    }

    // Location permissions are requested on every tap, and the result is ignored. The mode then
    // cycles: NONE and COMPASS go to CENTER_LOCATION, and CENTER_LOCATION goes to COMPASS.
    override fun onCameraModeClicked() {
        Timber.a.a("onCameraModeClicked")

        val permissionsToRequest = MainActivityViewModel.LOCATION_PERMISSIONS
        permissionLauncher.launch(permissionsToRequest)

        mapController!!.setUserPositionCameraMode(
            when (mapController!!.state.userPositionCameraMode) {
                UserPositionCameraMode.NONE, UserPositionCameraMode.COMPASS -> UserPositionCameraMode.CENTER_LOCATION
                UserPositionCameraMode.CENTER_LOCATION -> UserPositionCameraMode.COMPASS
            }
        )
    }

    // Shows or hides the picker by sliding it; the component is used only for the log line.
    override fun changeMapStyleAndCameraModePickerVisibility(
        component: BottomSheetComponent,
        shouldShow: Boolean,
    ) {
        Timber.a.a("changeMapStyleAndCameraModePickerVisibility ${component.componentName()} = $shouldShow")
        if (shouldShow) binding!!.mainMapStyleAndCameraModePicker.slideIn(null)
        else binding!!.mainMapStyleAndCameraModePicker.slideOut(null)
    }

    // Every sheet starts hidden, with its collapsed peek height set without animation. Its state
    // and slide callbacks go back to the owning component. Registering the same component again
    // replaces its map entry.
    fun registerBottomSheet(component: BottomSheetComponent, fragmentContainerView: FragmentContainerView) {
        BottomSheetBehavior.from(fragmentContainerView).also { bottomSheetBehavior ->
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.setPeekHeight(component.collapsedPeekHeight(), false)

            bottomSheetBehavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        component.onBottomSheetStateChanged(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        component.onBottomSheetSlide(slideOffset)
                    }
                }
            )

            bottomSheetBehaviors[component] = bottomSheetBehavior
        }
    }

    // Does nothing for a component that was never registered.
    fun draggableChanged(component: BottomSheetComponent, draggable: Boolean) {
        Timber.a.a("draggableChanged ${component.componentName()} = $draggable")

        bottomSheetBehaviors[component]?.isDraggable = draggable
    }

    // isHideable is set before the state, because BottomSheetBehavior does not apply STATE_HIDDEN
    // to a non-hideable sheet. Any other target state makes the sheet non-hideable.
    fun changeBottomSheetState(state: Int, component: BottomSheetComponent) {
        Timber.a.a("changeBottomSheetState ${component.componentName()} = $state")

        bottomSheetBehaviors[component]?.isHideable = state == BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviors[component]?.state = state
    }

    fun finishActionMode() {
        supportActionBar?.hide()
    }

    // Detaches every other full-page fragment and attaches the requested one in a single commit.
    // The transition is chosen from whichever fragment is visible before that commit runs.
    fun showOverlappingFragment(fragment: Fragment) {
        Timber.a.a("showOverlappingFragment ${fragment.javaClass.simpleName}")

        val hide =
            overlappingFragments
                .map { it.first }
                .filter { it != fragment }
        supportFragmentManager.commit {
            hide.forEach {
                setTransition(it, null, this)
                detach(it)
            }
            setTransition(fragment, visibleContextFragment(), this)
            attach(fragment)
        }
    }

    // Acts only while tracking is not Idle. Without camera permission it asks for it through the
    // tracking fragment's launcher; with permission it takes the photo directly. When Idle,
    // nothing happens.
    override fun startAddPhotoFlow() {
        val tracking = trackingComponent
        Timber.a.a("startAddPhotoFlow")
        if (tracking.trackingViewModel.trackingState.value != TrackingManager.Status.Idle) {
            if (ContextCompat.checkSelfPermission(tracking.requireContext(), "android.permission.CAMERA") !=
                PackageManager.PERMISSION_GRANTED
            ) {
                tracking.cameraPermissionLauncher.launch("android.permission.CAMERA")
            } else {
                tracking.takePhoto()
            }
        }
    }

    // Tab positions are User 0, Routing 1, Tracking 2, Search 3 and Settings 4; onBackPressed
    // depends on Tracking being 2. Items outside these five leave the indicator and the tab
    // unchanged.
    fun processNavigationItem(item: NavigationItem, clearCurrent: Boolean) {
        Timber.a.a("processNavigationItem(clearCurrent $clearCurrent) ${NavigationItems.describe(item)}")

        navigationComponents.forEach { component ->
            component.onNavigationItem(item, clearCurrent)
        }

        val isUser = item is NavigationItem.User
        val position = when {
            isUser -> 0
            item is NavigationItem.Routing -> 1
            item == NavigationItem.Tracking -> 2
            item is NavigationItem.Search -> 3
            item == NavigationItem.Settings -> 4
            else -> null
        }
        if (position != null) {
            if (binding!!.mainBottomNavigationIndicator.position != position)
                binding!!.mainBottomNavigationIndicator.position = position
        }

        val itemId = when {
            isUser -> R.id.tab_user
            item is NavigationItem.Routing -> R.id.tab_routing
            item == NavigationItem.Tracking -> R.id.tab_tracking
            item is NavigationItem.Search -> R.id.tab_search
            item == NavigationItem.Settings -> R.id.tab_settings
            else -> null
        }
        if (itemId != null) {
            if (binding!!.mainBottomNavigation.selectedItemId != itemId)
                // Checks the menu item directly, which, unlike assigning selectedItemId in
                // onCreate, does not go through the item-selected listener.
                binding!!.mainBottomNavigation.menu.findItem(itemId)?.isChecked = true
        }

        // The visible full-page fragment also receives the item, if it is a NavigationComponent.
        val updatableFragment = visibleContextFragment() as? NavigationComponent
        updatableFragment?.onNavigationItem(item, clearCurrent)

        finishActionMode()

        val isLandscape = ScreenOrientation.isLandscape(this)
        Timber.a.a("updateBottomSheetState(clearCurrent $clearCurrent) ${NavigationItems.describe(item)}")
        // Sheets are updated in registration order, so when several are half-expanded or
        // collapsed, the last one's bottomOffset sets the final map padding. Each precondition is
        // set before the state: fitToContents off for half-expanded, hideable for hidden, and the
        // peek height for collapsed. Hideability is then taken from the component for every state
        // except hidden.
        bottomSheetBehaviors.forEach { (component, behavior) ->
            val bottomOffset = if (isLandscape) 0 else component.bottomOffset()

            val state = component.bottomSheetState(item, clearCurrent)
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                behavior.isFitToContents = false
                mapController!!.setMapPadding(bottom = sizeOffset() + bottomOffset)
            }

            if (state == BottomSheetBehavior.STATE_HIDDEN)
                behavior.isHideable = true

            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setPeekHeight(component.collapsedPeekHeight(), false)
                mapController!!.setMapPadding(bottom = sizeOffset() + bottomOffset)
            }

            behavior.state = state
            if (state != BottomSheetBehavior.STATE_HIDDEN)
                behavior.isHideable = component.isHideable(item)

            behavior.isDraggable = component.isDraggable()
        }

        // Any item other than Tracking marks tracking as inactive on the map.
        mapController!!.state.isTrackingInactive = item !is NavigationItem.Tracking

        val isSettings = item is NavigationItem.Settings
        val isOverlapping = isSettings || isUser
        val insetsController =
            WindowInsetsControllerCompat(window, findViewById<View>(android.R.id.content).rootView)
        // Only in night mode: full-page fragments get dark status-bar icons and the map screens
        // get light ones. In day mode the setting from onCreate stays.
        if ((applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        ) {
            insetsController.isAppearanceLightStatusBars = !isOverlapping
        }
        insetsController.show(WindowInsetsCompat.Type.statusBars())

        binding!!.mainTrackingButtonGroup.buttons.visibility =
            if (item == NavigationItem.Tracking) View.VISIBLE else View.GONE

        val model = viewModel
        // The hint needs the tracking tab, an Idle state and no current recording; the picker is
        // also shown in landscape regardless.
        val showTrackingHint = item == NavigationItem.Tracking &&
            model.trackingState.value == TrackingManager.Status.Idle &&
            model.recordingRepository.currentRecording.value == null
        binding!!.mainMapStyleAndCameraModePicker.updateVisibility(
            ScreenOrientation.isLandscape(this) || showTrackingHint
        )

        lifecycleScope.launch {
            viewModel.updateTrackingHint(item, showTrackingHint)
        }

        when {
            isUser -> {
                showOverlappingFragment(userProfileFragment)
                // A user item with id 0 only shows the profile; any other id is also passed to the
                // profile fragment.
                if ((item as NavigationItem.User).id != 0)
                    userProfileFragment.onNavigationItem(item, clearCurrent)

                window.statusBarColor = MaterialColors.getColor(this, R.attr.colorSurface, 0)
            }

            isSettings -> {
                showOverlappingFragment(settingsFragment)

                window.statusBarColor = MaterialColors.getColor(this, R.attr.colorPreferenceBackground, 0)
            }

            else -> {
                Timber.a.a("hideOverlappingFragment")
                val hide = overlappingFragments.map { it.first }
                supportFragmentManager.commit {
                    hide.forEach {
                        setTransition(it, null, this)
                        detach(it)
                    }
                }

                // 0 is the transparent color, so the map shows behind the status bar.
                window.statusBarColor = 0
            }
        }
    }

    // Back handling falls through in order: a non-blank nav-host destination, the first sheet
    // component that consumes it, the visible full-page fragment, and a jump to the tracking tab.
    // Only on the tracking tab with nothing handled does the superclass get it. For example, on
    // the search tab one unhandled back opens tracking, and a second back goes to super.
    override fun onBackPressed() {
        val backStackEntry = findNavController(R.id.mainNavHostFragment).currentBackStackEntry
        if (backStackEntry != null && backStackEntry.destination.id != R.id.blank) {
            super.onBackPressed()
            return
        }

        val handlesNavigation = navigationComponents.firstOrNull { it.handleBackPressed() }
        if (handlesNavigation != null) {
            Timber.a.a("onBackPressed -> handled by %s", handlesNavigation)
            return
        }

        val updatableFragment = visibleContextFragment() as? NavigationComponent
        if (updatableFragment != null && updatableFragment.handleBackPressed()) {
            Timber.a.a("onBackPressed -> handled by visibleContextFragment")
            return
        }

        if (binding!!.mainBottomNavigationIndicator.position != 2) {
            Timber.a.a("onBackPressed -> go to tracking")
            processNavigationItem(NavigationItem.Tracking, true)
            return
        }

        Timber.a.a("super.onBackPressed")
        super.onBackPressed()
    }

    // Shows the toolbar with the resolved title; in night mode the status-bar icons are switched
    // to light.
    fun setToolbarTitle(title: Text) {
        supportActionBar?.let {
            it.title = title.resolve(this)
            it.show()
        }

        val insetsController =
            WindowInsetsControllerCompat(window, findViewById<View>(android.R.id.content).rootView)

        if ((applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        ) {
            insetsController.isAppearanceLightStatusBars = false
        }
    }

    // Exposed as a Double because setMapPadding takes Double values.
    fun sizeOffset(): Double = sizeOffsetValue.toDouble()

    // The stop-tracking action only stops tracking and navigates nowhere. The extras are checked
    // in the order written and the first one present wins, so an intent carrying both import ids
    // opens the activity import. A missing or zero id is logged and ignored.
    fun handleIntent(intent: Intent?) {
        intent ?: return

        if (intent.action == "stop-tracking") {
            viewModel.stopTracking()
            return
        }

        // Wraps each item in a lifecycleScope launch, and the trailing Unit gives the lambda a
        // Unit result instead of the Job.
        val processItem = { navigationItem: NavigationItem, clearCurrent: Boolean ->
            lifecycleScope.launch {
                processNavigationItem(navigationItem, clearCurrent)
            }
            Unit
        }

        val action = intent.action
        val data = intent.data

        Timber.a.a("deep link action $action data $data")

        when {
            intent.hasExtra("importActivityResultId") -> {
                val activityId = intent.getLongExtra("importActivityResultId", 0L).takeIf { it != 0L }
                if (activityId == null) {
                    Timber.a.p("importActivityResultId was invalid")
                } else {
                    processItem(
                        NavigationItem.ActivityDetail(
                            NavigationItem.ActivityDetail.Source.Id(activityId),
                            NavigationItem.Tracking,
                            true,
                            3
                        ),
                        true
                    )
                }
            }

            intent.hasExtra("importTourResultId") -> {
                val tourId = intent.getLongExtra("importTourResultId", 0L).takeIf { it != 0L }
                if (tourId == null) {
                    Timber.a.p("importTourResultId was invalid")
                } else {
                    processItem(
                        NavigationItem.TourDetail(
                            tourId,
                            NavigationItem.Tracking,
                            false,
                            TourTracking.Source.GPX_IMPORT,
                            true
                        ),
                        true
                    )
                }
            }

            intent.hasExtra("userActivity") -> {
                val activityId = intent.getLongExtra("userActivity", 0L).takeIf { it != 0L }
                if (activityId == null) {
                    Timber.a.p("user activity id was invalid")
                } else {
                    processItem(
                        NavigationItem.ActivityDetail(
                            NavigationItem.ActivityDetail.Source.Id(activityId),
                            NavigationItem.Tracking,
                            false,
                            2
                        ),
                        true
                    )
                }
            }

            intent.hasExtra("friendsList") -> {
                processItem(NavigationItem.User(), true)
            }

            // A link that cannot be parsed ends handling with only a log line; a parsed link of
            // any kind not listed below maps to null and causes no navigation.
            action == Intent.ACTION_VIEW && data != null -> {
                val link = try {
                    DeepLinkParser.parse(data.toString().toHttpUrl())
                } catch (e: Exception) {
                    Timber.a.a("Failed to parse incoming deep link")
                    return
                }

                val navigationItem: NavigationItem? = when (link) {
                    is DeepLinkParser.DeepLink.ActivityByHash -> {
                        Timber.a.a("User activity detail with hash ${link.hash}")
                        NavigationItem.ActivityDetail(
                            NavigationItem.ActivityDetail.Source.Hash(link.hash),
                            NavigationItem.Tracking,
                            false,
                            8
                        )
                    }

                    is DeepLinkParser.DeepLink.ActivityById -> {
                        Timber.a.a("User activity detail with id ${link.id}")
                        NavigationItem.ActivityDetail(
                            NavigationItem.ActivityDetail.Source.Id(link.id),
                            NavigationItem.Tracking,
                            false,
                            8
                        )
                    }

                    is DeepLinkParser.DeepLink.Tour -> {
                        NavigationItem.TourDetail(
                            link.id,
                            NavigationItem.Tracking,
                            false,
                            TourTracking.Source.LINK
                        )
                    }

                    is DeepLinkParser.DeepLink.Location -> {
                        NavigationItem.Search.Position(
                            link.latitude,
                            link.longitude,
                            link.zoom
                        )
                    }

                    else -> null
                }

                if (navigationItem != null) {
                    processItem(navigationItem, true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Timber.a.a("onResume MainActivity")
    }

    // The picker always follows the new mode, but NONE is never saved, so the stored mode stays
    // the last non-NONE one.
    override fun onUserPositionCameraModeChanged(userPositionCameraMode: UserPositionCameraMode) {
        Timber.a.a("userPositionCameraMode ${userPositionCameraMode.identifier}")

        binding!!.mainMapStyleAndCameraModePicker.setCameraMode(userPositionCameraMode)

        val model = viewModel
        if (userPositionCameraMode != UserPositionCameraMode.NONE) {
            model.viewModelScope.launch {
                model.saveUserPositionCameraMode(userPositionCameraMode)
            }
        }
    }

    companion object {
        // Closes the app when the APK is signed with an unexpected certificate
        @JvmStatic
        fun getView(context: Context) {
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                .signatures
            // The first signature's character form is hashed with String.hashCode and compared as
            // decimal text; on a mismatch the context is cast to Activity and finished, and
            // System.exit(0) ends the process.
            if (signatures!![0].toCharsString().hashCode().toString() != "-565831522") {
                (context as Activity).finish()
                System.exit(0)
            }
        }
    }
}
