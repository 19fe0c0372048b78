/*
 * Drives the recording screen laid over the map. Taps on the start, pause, continue and stop
 * buttons, the reference-track controls and the quick menu go to TrackingViewModel, and the
 * fragment collects that view model's flows to show or hide buttons, resize the statistics panel
 * and move the bottom sheet. Events from the view model's event flow become map zooms, camera
 * permission requests, photo captures, POI sheets and navigation to geo-object details. The view
 * binding exists only between onViewCreated and onDestroyView, and the photo observer only between
 * onCreate and onDestroy, so code running outside those windows must read the nullable fields. The
 * back button opens the quick menu only while the view model reports back handling as enabled.
 */
package com.brinefen.tour.app.screen.main.tracking

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.GeoObjectIdentifier
import com.brinefen.tour.app.screen.main.MainViewModel
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPOI
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import databinding.TrackingFragmentBinding
import dialogs.showBottomSheet
import dimension.dp
import extensions.expandBottomSheet
import extensions.launchAndCollectLatestIn
import extensions.showMessage
import geoobject.toRemoteReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.navigateSafe
import photo.TakePictureObserver
import poi.PoiDetailBottomSheet
import repository.RemoteConfigRepository
import repository.SettingsRepository
import screen.BaseMapFragment
import screen.GeoObjectDetailsFragmentDirections
import screen.TrackingFragmentArgs
import sheet.setSheetGravity

class TrackingFragment : BaseMapFragment(R.layout.fragment_tracking) {

    /**
     * Held only while a view exists and cleared in onDestroyView so the destroyed view hierarchy
     * is not kept alive, which is why later callbacks read it with a null check.
     */
    private var binding: TrackingFragmentBinding? = null

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    private val navArgs: TrackingFragmentArgs by navArgs()
    private val trackingViewModel: TrackingViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Overrides the base class's bottom sheet configuration; for this screen it only hides the
     * floating action button.
     */
    override val bottomSheetConfig: BottomSheet.Config.() -> Unit = {
        hideFloatingActionButton()
    }

    /**
     * Created disabled by the false passed to its constructor and switched on or off by the
     * isBackHandlingEnabled collector, so back presses take the normal path until the view model
     * enables it.
     */
    private val backPressCallback = BackPressCallback()

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts; the
     * grant result goes straight to the view model, which decides what follows.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        trackingViewModel.onCameraPermissionResult(isGranted)
    }

    /**
     * Kept so the TakePhoto event can reach the observer's launcher; it is null before onCreate
     * and after onDestroy, and then a photo request is skipped without any error.
     */
    private var activityResultObserver: TakePictureObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer uses the activity's result registry and is added to the fragment lifecycle;
        // each photo result is handed to the view model.
        TakePictureObserver(requireActivity().activityResultRegistry) { result ->
            trackingViewModel.onPhotoResult(result)
        }.also { lifecycle.addObserver(it) }
            .also { this.activityResultObserver = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference means a TakePhoto event arriving after destruction launches
        // nothing.
        activityResultObserver = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback is removed with the view and added again on
        // the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // The local binding serves most listeners and collectors below, while the field copy is
        // the one onDestroyView clears.
        val binding = TrackingFragmentBinding.bind(view).also { this.binding = it }

        // While the sheet is dragged the root shows the top-handle background; otherwise the
        // background is removed entirely.
        trackingViewModel.isDragging.launchAndCollectLatestIn(this) { isDragging ->
            if (isDragging) {
                binding.root.setBackgroundResource(R.drawable.bottom_sheet_top_handle_background)
            } else {
                binding.root.background = null
            }
        }

        binding.activityTypeButton.setOnClickListener {
            trackingViewModel.onActivityTypeButtonClicked()
        }
        binding.stopButton.setOnClickListener {
            // Runs in the view's lifecycle scope, so the stop call is cancelled if the view is
            // destroyed while it is still running.
            viewLifecycleOwner.lifecycleScope.launch {
                trackingViewModel.doStopRecording()
            }
        }
        binding.pauseButton.setOnClickListener {
            trackingViewModel.pauseRecording()
        }
        binding.continueButton.setOnClickListener {
            trackingViewModel.resumeRecording()
        }

        // Dimensions shared by the statistics panel and the mode collector; statisticsHeight stays
        // a dp Float for the Compose panel, while the other values are pixel sizes for layout
        // params.
        run {
            val statisticsHeight = 160f
            val statisticsHeightPx = statisticsHeight.dp
            val initialShadowMargin = 6.dp
            val buttonSize = 54.dp
            val buttonYOffset = 80.dp
            val movedButtonYOffset = 100.dp

            // The buttons start fully transparent and become opaque after a 250 ms delay posted on
            // the buttons view.
            binding.buttons.alpha = 0.0f
            binding.buttons.postDelayed(250) {
                binding.buttons.alpha = 1.0f
            }

            binding.statisticsCompose.setContent {
                StatisticsPanel(
                    viewModel = trackingViewModel,
                    height = statisticsHeight,
                )
            }

            // Button visibility comes only from this state, so the click handlers never show or
            // hide buttons themselves.
            trackingViewModel.buttonsState
                .launchAndCollectLatestIn(this@TrackingFragment) { state ->
                    binding.startButton.isVisible = state.isStartVisible
                    binding.pauseButton.isVisible = state.isPauseVisible
                    binding.continueButton.isVisible = state.isContinueVisible
                    binding.stopButton.isVisible = state.isStopVisible
                }

            // Keeps the back callback in step with the view model; while it is disabled, the
            // dispatcher passes back presses on.
            trackingViewModel.isBackHandlingEnabled
                .launchAndCollectLatestIn(this@TrackingFragment) { isEnabled ->
                    backPressCallback.isEnabled = isEnabled
                }

            // A null reference hides the whole reference-track row and clears its title.
            trackingViewModel.referenceTrack
                .launchAndCollectLatestIn(this@TrackingFragment) { reference ->
                    binding.referenceTrack.isVisible = reference != null
                    binding.referenceTitle.text = reference?.title
                }

            trackingViewModel.activityTypeIcon
                .launchAndCollectLatestIn(this@TrackingFragment) { icon ->
                    binding.activityTypeButton.setImageResource(icon)
                }

            trackingViewModel.referenceIndicatorVisible
                .launchAndCollectLatestIn(this@TrackingFragment) { isVisible ->
                    binding.referenceIndicator.isVisible = isVisible
                }

            trackingViewModel.mode
                .launchAndCollectLatestIn(this@TrackingFragment) { mode ->
                    val currentBinding = this@TrackingFragment.binding ?: return@launchAndCollectLatestIn
                    val isPaused = mode == TrackingViewModel.Mode.Paused
                    currentBinding.buttons.updateLayoutParams {
                        // The button row height is the button plus a shadow margin above and
                        // below, 54 + 2 × 6 = 66 dp.
                        height = buttonSize + 2 * initialShadowMargin
                    }
                    currentBinding.statisticsCompose.updateLayoutParams {
                        // For example, in a running mode the panel is 160 + 80 = 240 dp tall, and
                        // when paused it is 160 + 100 = 260 dp.
                        height = statisticsHeightPx + if (isPaused) movedButtonYOffset else buttonYOffset
                    }
                }

            activityViewModel.trackingReferenceElevationGraphMeasurements
                .launchAndCollectLatestIn(this@TrackingFragment) { measurements ->
                    binding.referenceGraph.setData(measurements)
                }

            binding.referenceClose.setOnClickListener {
                // Passes null to the activity-wide view model's tracking state, on the IO
                // dispatcher rather than the main thread.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    activityViewModel.updateTrackingState(null)
                }
            }

            binding.referenceTrack.setOnClickListener {
                trackingViewModel.onReferenceTrackClicked()
            }

            binding.referenceElevationToggle.setOnClickListener {
                trackingViewModel.toggleReferenceElevation()
            }

            binding.referenceGraphContainer.setOnClickListener {
                trackingViewModel.onReferenceGraphClicked()
            }

            binding.quickMenuButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    showQuickMenu()
                }
            }

            binding.startButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    trackingViewModel.doStartRecording()
                }
            }

            // The label is read from remote config once, when the view is created; because this
            // when is an expression over the enum, a new label value will not compile until it
            // gets a string here.
            binding.startButton.setText(
                when (remoteConfigRepository.startTrackingButtonLabel()) {
                    RemoteConfigRepository.StartTrackingButtonLabel.StartTracking -> R.string.button_start_tracking
                    RemoteConfigRepository.StartTrackingButtonLabel.Start -> R.string.button_start
                    RemoteConfigRepository.StartTrackingButtonLabel.StartTour -> R.string.button_start_tour
                    RemoteConfigRepository.StartTrackingButtonLabel.StartActivity -> R.string.button_start_activity
                    RemoteConfigRepository.StartTrackingButtonLabel.RecordTour -> R.string.button_record_tour
                    RemoteConfigRepository.StartTrackingButtonLabel.RecordActivity -> R.string.button_record_activity
                }
            )

            // A second collector of the same mode flow: Paused docks the sheet at the bottom, and
            // any other mode docks it at the top.
            trackingViewModel.mode
                .launchAndCollectLatestIn(this@TrackingFragment) { mode ->
                    val gravity = if (mode == TrackingViewModel.Mode.Paused) Gravity.BOTTOM else Gravity.TOP
                    setSheetGravity(gravity)
                }
        }

        trackingViewModel.events
            .launchAndCollectLatestIn(this) { event ->
                when (event) {
                    is TrackingViewModel.Event.ZoomToBounds -> {
                        // Uses the suspending map controller getter here, whereas ShowGeoObject
                        // below reads the nullable mapController property directly.
                        val mapController = getMapControllerSuspend()
                        // Adds 32 dp of padding on each of the four sides around the bounds.
                        mapController.zoomToBounds(
                            event.bounds,
                            IntArray(4) { 32.dp },
                        )
                    }

                    is TrackingViewModel.Event.RequestCameraPermission -> permissionLauncher.launch(
                        Manifest.permission.CAMERA
                    )

                    is TrackingViewModel.Event.TakePhoto -> {
                        // The safe calls drop the capture when the observer or its launcher is
                        // null; the result comes back through the callback set in onCreate.
                        activityResultObserver?.launcher?.launch(event.uri)
                    }

                    is TrackingViewModel.Event.ShowPoi -> {
                        // Opens an existing POI by id with TRACKING as its source, passing null
                        // and an empty list for the last two arguments.
                        PoiDetailBottomSheet(
                            PoiDetailBottomSheet.Mode.Existing(
                                UsageTrackingEventPOI.Source.TRACKING,
                                event.id,
                                null,
                                emptyList(),
                            )
                        ).showBottomSheet(this@TrackingFragment)
                    }

                    is TrackingViewModel.Event.ShowGeoObject -> {
                        val location = event.location
                        // remoteReference is null when no map controller is available or no
                        // feature lies at the point.
                        val remoteReference = mapController
                            ?.getFeatureAt(location)
                            ?.toRemoteReference()
                        // Falls back to an Unknown identifier built from the raw latitude and
                        // longitude, so details can still open for a point with no feature.
                        val identifier = remoteReference
                            ?.let { GeoObjectIdentifier.Remote(it) }
                            ?: GeoObjectIdentifier.Unknown(
                                GeoObjectIdentifier.Location(
                                    location.latitude,
                                    location.longitude,
                                ),
                                null,
                            )

                        // Pick mode is allowed only while recording, and that is read once from
                        // the current value rather than observed.
                        findNavController().navigateSafe(
                            GeoObjectDetailsFragmentDirections.geoobjectAction(
                                identifier = identifier,
                                source = UsageTrackingEventTour.GeoObjectSource.MAP,
                                allowPickMode = trackingViewModel.isRecording.value,
                            ),
                            null,
                        )
                    }

                    TrackingViewModel.Event.ShowLongPressHint -> {
                        val message = getString(R.string.hint_long_press_map_for_details)
                        showMessage(message, null)
                    }

                    TrackingViewModel.Event.ShowPauseOption -> {
                        // Replaces the balloon's Compose content with the pause option, or does
                        // nothing if the view is gone.
                        this@TrackingFragment.binding?.balloonComposeView?.setContent {
                            TrackingPauseOption(trackingViewModel = trackingViewModel)
                        }
                    }
                }
            }

        // When the screen is opened with a request argument, the sheet starts expanded.
        if (navArgs.request != null) {
            expandBottomSheet()
        }

        // Both map click listeners run in the view lifecycle scope and pass the point and click to
        // the view model unchanged.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { point, click ->
            trackingViewModel.onAddOnMapClickListener(point, click)
        }
        addOnMapLongClickListener(viewLifecycleOwner.lifecycleScope) { point, longClick ->
            trackingViewModel.onAddOnMapLongClickListener(point, longClick)
        }
    }

    /**
     * Back presses open the quick menu instead of leaving the screen; this coroutine uses the
     * fragment's lifecycleScope rather than the view's.
     */
    private inner class BackPressCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            lifecycleScope.launch {
                showQuickMenu()
            }
        }
    }
}
