/*
 * Runs the tracking screen as a map overlay. When the view is created, the fragment binds the
 * layout and wires the buttons. It then collects several TrackingViewModel flows while the view is
 * at least STARTED, turning sheet state into sheet gravity and button offsets. Map events become
 * camera moves, a camera permission request, image picking, navigation to POI or geo-object
 * details, a snackbar or a balloon. Map clicks and long clicks are passed back to the view model,
 * which is where those events come from. The image picker lives from onCreate to onDestroy, and
 * the binding lives from onViewCreated to onDestroyView. Back presses go through a callback that
 * runs a suspending handler in a coroutine.
 */
package com.brinefen.tour.screen.main.tracking

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPOI
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.navigation.GeoObjectIdentifier
import com.brinefen.tour.navigation.TrackingReferenceInput
import com.brinefen.tour.screen.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTrackingBinding
import imagepicker.UsageTrackingImagePicker
import javax.inject.Inject
import kotlinx.coroutines.launch
import nav.openPoiDetail
import poi.PoiDetailInput
import repository.RemoteConfigRepository
import repository.SettingsRepository
import routing.navigateSafe
import sheet.setSheetGravity
import tracking.MapOverlayFragment
import tracking.TrackingFragmentArgs
import tracking.geoObjectDetailDirections
import ui.dp
import util.launchAndCollectLatestIn
import util.loadReference
import util.showSnackbar

@AndroidEntryPoint
class TrackingFragment : MapOverlayFragment(R.layout.fragment_tracking) {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * This screen applies no changes of its own to the bottom sheet config it is given.
     */
    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = { }

    /**
     * The arguments are read lazily from the navigation bundle. A non-null tourId is the only
     * condition for loading a reference track in onViewCreated.
     */
    private val args by navArgs<TrackingFragmentArgs>()

    private val trackingViewModel: TrackingViewModel by viewModels()
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Nullable because it exists only from onCreate to onDestroy. The ImagePicked handler uses a
     * safe call, so nothing is launched when this is null.
     */
    private var imagePickerLauncher: UsageTrackingImagePicker? = null
    /**
     * Kept only between onViewCreated and onDestroyView so the fragment does not hold destroyed
     * views. The ShowBalloon handler reads it through safe calls.
     */
    private var binding: FragmentTrackingBinding? = null
    /**
     * Passes false to OnBackPressedCallback, so the callback starts disabled and the dispatcher
     * skips it until isEnabled becomes true.
     */
    private val backPressCallback = BackPressCallback(this)

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. A later call would throw.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { _ ->
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity's result registry rather than the fragment's and joins the fragment
        // lifecycle as an observer. The !! cannot fail here because the field is assigned just
        // before it.
        imagePickerLauncher = UsageTrackingImagePicker(requireActivity().activityResultRegistry) {
        }
        lifecycle.addObserver(imagePickerLauncher!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        imagePickerLauncher = null

    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register it a second time.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // The local viewBinding is captured by the collectors below, while the field copy is what
        // onDestroyView clears.
        val viewBinding = FragmentTrackingBinding.bind(view).also { binding = it }

        // A true value shows the handle drawable behind the root view, and false clears the
        // background entirely.
        trackingViewModel.showSheetHandle.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { showHandle ->
            if (showHandle) {
                viewBinding.root.setBackgroundResource(R.drawable.bottom_sheet_top_handle_background)
            } else {
                viewBinding.root.background = null
            }
        }

        viewBinding.activityTypeButton.setOnClickListener {
            onActivityTypeClick()
        }
        viewBinding.stopButton.setOnClickListener {
            onStopClick()
        }
        viewBinding.pauseButton.setOnClickListener {
            onPauseClick()
        }
        viewBinding.continueButton.setOnClickListener {
            onContinueClick()
        }

        // The raw value 160 is passed unchanged to StatisticsContent. Its dp conversion becomes
        // the buttons' X offset, so both use the same number in different units.
        val defaultTranslationX = 160f
        val buttonsDefaultTranslationX = defaultTranslationX.dp
        val buttonsDefaultTranslationY = 6.dp
        val buttonsDefaultTranslationYStopped = 54.dp
        val buttonsDefaultTranslationXRecording = 80.dp
        val buttonsDefaultTranslationYRecording = 100.dp
        // The buttons start fully transparent. onButtonsReady is then posted to the view's queue
        // and runs at least 250 ms later on the main thread.
        viewBinding.buttons.alpha = 0f

        viewBinding.buttons.postDelayed({
            onButtonsReady(viewBinding)
        }, 250)

        viewBinding.statisticsCompose.setContent {
            StatisticsContent(defaultTranslationX = defaultTranslationX)
        }

        trackingViewModel.uiState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
        }
        trackingViewModel.screenState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
        }
        trackingViewModel.referenceGraph.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
        }
        trackingViewModel.reference.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { reference ->
            updateReference(viewBinding, reference)
        }
        trackingViewModel.referenceProgress.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
        }
        // The five offsets are passed in parameter order (stopped Y, Y, X, recording X, recording
        // Y), not in the order they were declared.
        trackingViewModel.sheetState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { sheetState ->
            updateButtons(
                sheetState,
                buttonsDefaultTranslationYStopped,
                buttonsDefaultTranslationY,
                buttonsDefaultTranslationX,
                buttonsDefaultTranslationXRecording,
                buttonsDefaultTranslationYRecording,
            )
        }
        mainViewModel.bottomSheetState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
        }

        viewBinding.referenceClose.setOnClickListener {
            onReferenceCloseClick()
        }

        viewBinding.referenceTrack.setOnClickListener {
            onReferenceTrackClick()
        }

        viewBinding.referenceElevationToggle.setOnClickListener {
            onReferenceElevationClick()
        }

        viewBinding.referenceGraphContainer.setOnClickListener {
            onReferenceGraphClick()
        }

        viewBinding.quickMenuButton.setOnClickListener {
            onQuickMenuClick()
        }

        viewBinding.startButton.setOnClickListener {
            onStartClick()
        }

        // Used as an expression, this when must cover every StartButtonLabel value. A new label
        // without a branch therefore fails to compile instead of leaving the button text unset.
        viewBinding.startButton.setText(
            when (remoteConfigRepository.startButtonLabel) {
                RemoteConfigRepository.StartButtonLabel.StartTracking -> R.string.button_start_tracking
                RemoteConfigRepository.StartButtonLabel.Start -> R.string.button_start
                RemoteConfigRepository.StartButtonLabel.StartTour -> R.string.button_start_tour
                RemoteConfigRepository.StartButtonLabel.StartActivity -> R.string.button_start_activity
                RemoteConfigRepository.StartButtonLabel.RecordTour -> R.string.button_record_tour
                RemoteConfigRepository.StartButtonLabel.RecordActivity -> R.string.button_record_activity
            }
        )

        // A second collector of the same flow: Expanded anchors the sheet to BOTTOM, and every
        // other state anchors it to TOP.
        trackingViewModel.sheetState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { sheetState ->
            if (sheetState == TrackingViewModel.SheetState.Expanded) {
                setSheetGravity(Gravity.BOTTOM)
            } else {
                setSheetGravity(Gravity.TOP)
            }
        }

        trackingViewModel.mapEvents.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                is TrackingViewModel.MapEvent.ZoomToBounds -> {
                    // The suspending accessor waits for a map controller. Padding is 32 dp,
                    // converted to pixels, on each of the four sides.
                    val mapController = getMapControllerSuspend()
                    mapController.zoomToBounds(event.bounds, IntArray(4) { 32.dp })
                }

                is TrackingViewModel.MapEvent.Permission -> {
                    // This event requests only the CAMERA permission.
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }

                is TrackingViewModel.MapEvent.ImagePicked -> {
                    // After onDestroy the launcher is null and the URI is dropped.
                    imagePickerLauncher?.launch(event.uri)
                }

                is TrackingViewModel.MapEvent.Poi -> {
                    // The POI detail is tagged with the TRACKING source and given a null third
                    // value and an empty list.
                    openPoiDetail(
                        PoiDetailInput(
                            PoiDetailInput.Target.Poi(
                                UsageTrackingEventPOI.Source.TRACKING,
                                event.poi,
                                null,
                                emptyList(),
                            )
                        ),
                        this@TrackingFragment,
                    )
                }

                is TrackingViewModel.MapEvent.Location -> {
                    val location = event.location
                    // If mapController is null or no feature lies at the point, feature is null.
                    // For example, a tap on empty map at 47.1, 11.4 yields
                    // Coordinate(Location(47.1, 11.4), null).
                    val feature = mapController?.featureAt(location)
                    val identifier = if (feature == null) {
                        GeoObjectIdentifier.Coordinate(
                            GeoObjectIdentifier.Location(location.latitude, location.longitude),
                            null,
                        )
                    } else {
                        GeoObjectIdentifier.Feature(feature)
                    }
                    // isFollowingUser is read once, at the moment of navigation, and the source is
                    // always MAP.
                    findNavController().navigateSafe(
                        geoObjectDetailDirections(
                            identifier,
                            UsageTrackingEventTour.GeoObjectSource.MAP,
                            trackingViewModel.isFollowingUser.value,
                        ),
                        null,
                    )
                }

                TrackingViewModel.MapEvent.LongPressHint -> {
                    showSnackbar(getString(R.string.hint_long_press_map_for_details), null)
                }

                // The balloon content is set only while a binding exists.
                TrackingViewModel.MapEvent.ShowBalloon -> {
                    binding?.balloonComposeView?.setContent {
                        TrackingBalloon()
                    }
                }
            }
        }

        // Runs once for each view creation, so it runs again when the view is recreated with the
        // same arguments.
        if (args.tourId != null) {
            loadReference()
        }

        // Both listeners are scoped to the view's lifecycleScope, so they stop when the view is
        // destroyed, not when the fragment is.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { map, click ->
            trackingViewModel.onMapClick(map, click)
        }
        addOnMapLongClickListener(viewLifecycleOwner.lifecycleScope) { map, longClick ->
            trackingViewModel.onMapLongClick(map, longClick)
        }
    }

    private fun onActivityTypeClick() {
    }

    private fun onStopClick() {
    }

    private fun onPauseClick() {
    }

    private fun onContinueClick() {
    }

    private fun onButtonsReady(binding: FragmentTrackingBinding) {
    }

    private fun updateReference(binding: FragmentTrackingBinding, reference: TrackingReferenceInput) {
    }

    private fun updateButtons(
        sheetState: TrackingViewModel.SheetState,
        translationYStopped: Int,
        translationY: Int,
        translationX: Int,
        translationXRecording: Int,
        translationYRecording: Int,
    ) {
    }

    private fun onReferenceCloseClick() {
    }

    private fun onReferenceTrackClick() {
    }

    private fun onReferenceElevationClick() {
    }

    private fun onReferenceGraphClick() {
    }

    private fun onQuickMenuClick() {
    }

    private fun onStartClick() {
    }

    /**
     * Internal rather than private so that BackPressCallback, a separate class, can call it.
     */
    internal suspend fun onBackPressedSuspend() {
    }

}

/**
 * handleOnBackPressed cannot suspend, so it launches the handler on the fragment's lifecycleScope,
 * and the work is cancelled when the fragment is destroyed. The callback keeps a strong reference
 * to the fragment, which owns it.
 */
private class BackPressCallback(private val fragment: TrackingFragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.lifecycleScope.launch {
            fragment.onBackPressedSuspend()
        }
    }
}
