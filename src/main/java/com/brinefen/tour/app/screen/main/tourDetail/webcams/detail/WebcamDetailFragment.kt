/*
 * Shows a webcam's details in a bottom sheet over a map. The view model's UI state drives a
 * Compose screen, and the map gets one marker once that state first carries a location. The view
 * model's one-shot events become navigation, a share chooser or an error message. Collapsing the
 * sheet leaves the screen, and each stop of the fragment sends a state change to the sheet.
 */
package com.brinefen.tour.app.screen.main.tourDetail.webcams.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.TourIdentifier
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventWebcam
import databinding.MyTourRatingsOverviewBinding
import designsystem.WebcamDetailScaffold
import errors.ErrorMessage
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapcontent.MapContent.MapMarker
import messaging.MessageDisplay
import sheet.SheetStateChange
import tournavigation.ToTourDetail
import tracking.trackNow
import webcamdetail.BottomSheetMapFragment
import webcamdetail.ToWebcamDetail
import webcamdetail.ToWebcamGallery
import webcamdetail.ToWebcamImage
import webcamdetail.WebcamBottomSheetConfig
import webcamdetail.WebcamDetailFragmentArgs

internal class WebcamDetailFragment : BottomSheetMapFragment() {

    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = WebcamBottomSheetConfig(0)

    private val navArgs: WebcamDetailFragmentArgs by navArgs()
    /**
     * Hands the fragment's default creation extras, which carry its arguments, to the view model
     * factory.
     */
    private val viewModel: WebcamDetailViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyTourRatingsOverviewBinding.inflate(inflater, container).also {
            it.composeView.setContent {
                // Every new state value recomposes the content below.
                val state by viewModel.uiState.collectAsState()

                WebcamDetailScaffold {
                    WebcamDetailContent(this@WebcamDetailFragment, state)
                }
            }
        }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Runs after the superclass has stopped, on every stop, not only when the screen closes.
        bottomSheet(SheetStateChange(1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackNow()

        // Collapsing the sheet is treated as closing this screen.
        onBottomSheetCollapsed { navigateUpOrIntent() }

        // Show the webcam's location on the map once it is known.
        lifecycleScope.launch {
            // Because uiState is collected with collectAsState() without an initial value, it is a
            // StateFlow that never completes. This call therefore suspends until a state has a
            // non-null marker, or until the scope is cancelled.
            val marker = viewModel.uiState
                .map { it.marker }
                .firstOrNull { it != null } ?: return@launch

            // The marker is set only once, so later changes to the state's marker do not move it.
            setMapContent(
                listOf(
                    MapMarker(
                        id = "webcamMarker",
                        icon = MapMarker.Icon.Drawable(R.drawable.ic_webcam_marker),
                        location = marker,
                        anchor = MapMarker.Anchor.Bottom,
                    ),
                ),
            )

            // Suspends until the map controller is ready, so the marker is centred after the
            // content has been set.
            val mapController = getMapControllerSuspend()
            mapController.showMarker(marker)
        }

        // The collection is tied to the view's lifecycle, so it stops when the view is destroyed
        // and restarts with each new view.
        viewModel.events
            .onEach { event ->
                when (event) {
                    DiscoveryCollectionArgs.Close -> findNavController().navigateUp()
                    is DiscoveryCollectionArgs.Share -> {
                        // A plain-text send intent carrying only the URL, shown in a chooser
                        // titled with the share button's label.
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, event.url)
                            type = "text/plain"
                        }

                        val shareIntent = Intent.createChooser(intent, getString(R.string.button_share))
                        startActivity(shareIntent)
                    }
                    // The gallery opens for the webcam id this screen received as an argument, not
                    // an id from the event.
                    DiscoveryCollectionArgs.Gallery -> findNavController().navigate(ToWebcamGallery(navArgs.webcamId))
                    is DiscoveryCollectionArgs.Image -> findNavController().navigate(ToWebcamImage(event.id))
                    is DiscoveryCollectionArgs.Webcam -> findNavController().navigate(ToWebcamDetail(event.id, UsageTrackingEventWebcam.Source.Webcam))
                    is DiscoveryCollectionArgs.Tour -> findNavController().navigate(ToTourDetail(TourIdentifier.Id(event.id), UsageTrackingEventTour.TourSource.HOME))
                    // The error message wraps an empty Exception, so it carries no specific cause.
                    DiscoveryCollectionArgs.Error -> MessageDisplay.show(this, ErrorMessage(Exception()), null)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
