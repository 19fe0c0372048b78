/*
 * Shows one webcam's details in a bottom sheet, with a map marker at its position, and turns the
 * view model's events into navigation, sharing or error display. The Compose content renders
 * whatever `viewModel.items` currently holds. A coroutine reads the first non-null location from
 * the same `items` flow to place the marker and centre the map once. A separate collector on the
 * view lifecycle maps each `WebcamDetailEvent` to one action.
 */
package com.brinefen.tour.screen.main.tourDetail.webcams.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventWebcam
import com.brinefen.tour.navigation.TourIdentifier
import databinding.WebcamDetailBinding
import errors.ErrorInfo
import errorui.ErrorDisplay
import fragmentext.setupFragment
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapcontent.MapContent.MapMarkerItem
import mapcontent.MapContent.MapMarkerItem.MapAnchor
import mapcontent.MapContent.MapMarkerItem.MapIcon
import theme.AppTheme
import tourdetail.TourDetailDirection
import ui.BaseBottomSheetFragment
import ui.BottomSheetCollapsedHandler
import ui.DismissBottomSheet
import ui.WebcamDetailDirection
import ui.WebcamDetailFragmentArgs
import ui.WebcamMapDirection
import ui.WebcamSourceDirection

class WebcamDetailFragment : BaseBottomSheetFragment() {
    private val args by navArgs<WebcamDetailFragmentArgs>()
    private val viewModel by viewModels<WebcamDetailViewModel>(
        extrasProducer = { defaultViewModelCreationExtras }
    )

    /**
     * The empty block leaves the `BottomSheet.Config` receiver unchanged, so the sheet keeps the
     * settings it already has.
     */
    override val bottomSheetConfig: BottomSheet.Config.() -> Unit = {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WebcamDetailBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            // `collectAsState()` without an initial value is the `StateFlow` overload, so
            // `state.value` is always the latest item state and each new value recomposes the
            // screen.
            val state = viewModel.items.collectAsState()
            AppTheme {
                WebcamDetailScreen(items = state.value)
            }
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()

        // The sheet is dismissed every time the fragment stops, not only when it is popped.
        bottomSheet(DismissBottomSheet())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFragment(this)
        onBottomSheetCollapsed(BottomSheetCollapsedHandler(this))

        // Waits for the first known webcam position, then shows it as a marker on the map.
        lifecycleScope.launch {
            // Each emission is reduced to its location, and `firstOrNull` suspends until one is
            // non-null. If the flow completes without a location, the result is null and the block
            // returns without touching the map.
            val marker = viewModel.items
                .map { it.location }
                .firstOrNull { it != null }
                ?: return@launch

            // The marker is set before centring, so the map moves to an existing marker. The fixed
            // id `"webcamMarker"` identifies this single item.
            setMapContent(
                listOf(
                    MapMarkerItem(
                        id = "webcamMarker",
                        icon = MapIcon.Resource(R.drawable.ic_webcam_marker),
                        point = marker,
                        anchor = MapAnchor.Bottom
                    ),
                )
            )
            getMapControllerSuspend().centerOn(marker)
        }

        // Launching in `viewLifecycleOwner.lifecycleScope` stops event handling when the view is
        // destroyed. This avoids navigating from a fragment that no longer has a view.
        viewModel.events
            .onEach {
                when (it) {
                    is WebcamDetailEvent.OpenTour -> findNavController().navigate(
                        TourDetailDirection(
                            id = TourIdentifier.Id(it.id),
                            source = UsageTrackingEventTour.TourSource.WebcamDetail,
                        )
                    )
                    is WebcamDetailEvent.OpenWebcamSource -> findNavController().navigate(
                        WebcamSourceDirection(
                            id = it.id,
                            source = UsageTrackingEventWebcam.Source.Webcam
                        )
                    )
                    is WebcamDetailEvent.Share -> {
                        // The plain-text `ACTION_SEND` intent is wrapped in a chooser titled with
                        // the share button label, so the user picks the target app each time.
                        val intent = Intent()
                        intent.apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, it.text)
                            type = "text/plain"
                        }
                        val shareIntent = Intent.createChooser(intent, getString(R.string.button_share))
                        startActivity(shareIntent)
                    }
                    WebcamDetailEvent.Close -> findNavController().popBackStack()
                    WebcamDetailEvent.Error -> ErrorDisplay.show(this, ErrorInfo(Exception(), 0), null)
                    WebcamDetailEvent.ShowOnMap -> {
                        // Unlike the other navigation events, this one uses the navigation
                        // argument id instead of an id carried by the event.
                        findNavController().navigate(WebcamMapDirection(args.id))
                    }
                    is WebcamDetailEvent.OpenWebcam -> findNavController().navigate(
                        WebcamDetailDirection(it.id)
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
