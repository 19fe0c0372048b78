/*
 * Shows a point of interest in a bottom sheet whose Compose content draws the view model's state,
 * and mirrors that state onto the shared map. Two flows derived from the state draw the track and
 * place a marker, each only when its value changes and while the fragment is at least started. A
 * third flow turns one-off view model events into navigation, phone, email, link, share and
 * image-viewer actions. Collapsing the bottom sheet pops this screen off the back stack.
 */
package com.brinefen.tour.app.screen.contwisePoi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.imageViewer.ImageViewerActivity
import com.brinefen.tour.feature.routing.model.LocationParcelable
import databinding.MyTourRatingsOverviewBinding
import extensions.launchAndCollectLatestIn
import extensions.showTrack
import fragment.BaseFragment
import fragment.ContwisePoiFragmentArgs
import intents.IntentUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapcontent.MapAnnotation
import mapcontent.MapTrack
import navigation.safeNavigate
import routing.RoutingDirections
import theme.AppTheme
import ui.setupScreen

class ContwisePoiFragment : BaseFragment() {

    private val navArgs: ContwisePoiFragmentArgs by navArgs()
    /**
     * The extras producer hands the view model factory this fragment's own default creation
     * extras, so the view model is built from what the fragment itself supplies.
     */
    private val viewModel by viewModels<ContwisePoiViewModel>(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    /**
     * The collapsed sheet peeks at a fixed height taken from a dimension resource.
     */
    override val bottomSheetConfig: BottomSheet.Config.() -> Unit = {
        this.peekHeightDimensionResource = R.dimen.bottom_sheet_collapsed_height
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return MyTourRatingsOverviewBinding.inflate(inflater, container)
            .apply {
                composeView.setContent {
                    // collectAsState recomposes the screen on each new state; the view model is
                    // passed as well, so the screen can send user actions back to it.
                    val state = viewModel.state.collectAsState()
                    AppTheme {
                        ContwisePoiScreen(
                            state = state.value,
                            viewModel = viewModel,
                        )
                    }
                }
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dragging the sheet down to its collapsed state leaves the screen instead of leaving a
        // peeking sheet behind.
        onBottomSheetCollapsed { findNavController().popBackStack() }
        setupScreen(this)

        // A null track is drawn as an empty list under the same id, so a track that disappears
        // from the state is cleared from the map rather than left behind.
        viewModel.state
            .map { it.track }
            .distinctUntilChanged()
            .launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { track ->
                showTrack(
                    this@ContwisePoiFragment,
                    "contwisePoiTrack",
                    track ?: emptyList(),
                    MapTrack.Style.Type.General,
                )
            }

        // mapNotNull skips null positions, so the last marker stays where it was.
        // distinctUntilChanged stops an unchanged position from re-adding the marker and moving
        // the camera again.
        viewModel.state
            .mapNotNull { it.position }
            .distinctUntilChanged()
            .launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { position ->
                // Replace any previous POI marker with one at the new position
                mapContent = mapContent.filter { it.id != "contwisePoiMarker" } +
                    MapAnnotation.Marker(
                        "contwisePoiMarker",
                        MapAnnotation.Marker.Icon.Resource(R.drawable.ic_pin_marker),
                        position,
                        MapAnnotation.Marker.Anchor.Bottom,
                    )
                // The camera move runs in its own coroutine on the fragment's lifecycleScope, so
                // it is not tied to this collector block.
                lifecycleScope.launch { moveCameraTo(position) }
            }

        // Events are collected for as long as the view exists, with no started-state gate, so an
        // event emitted while the fragment is stopped is still handled.
        viewModel.events
            .onEach { navigationEvent ->
                when (navigationEvent) {
                    NavigationEvent.NavOnBackPressed -> {
                        findNavController().popBackStack()
                    }

                    is NavigationEvent.Call -> {
                        IntentUtils.call(this, navigationEvent.phoneNumber)
                    }

                    is NavigationEvent.SendEmail -> {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        // The mailto scheme lets only email apps answer ACTION_SENDTO, with the
                        // address taken straight from the event.
                        intent.data = Uri.parse("mailto:" + navigationEvent.email)
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No email app is installed.
                        }
                    }

                    is NavigationEvent.OpenUrl -> {
                        try {
                            // Uri.parse does not check the link. If no app can open it, the
                            // ActivityNotFoundException is swallowed and nothing visible happens.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigationEvent.url)))
                        } catch (e: ActivityNotFoundException) {
                            // No installed app handles this link.
                        }
                    }

                    is NavigationEvent.NavigateTo -> {
                        // Routing gets the POI's coordinates wrapped as a parcelable location,
                        // with no navigation options.
                        findNavController().safeNavigate(
                            RoutingDirections(
                                LocationParcelable(navigationEvent.latitude, navigationEvent.longitude),
                            ),
                            null,
                        )
                    }

                    is NavigationEvent.ShareAction -> {
                        // The plain-text share goes through a chooser titled with the share
                        // button's string, so the user picks the target app.
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, navigationEvent.text)
                        intent.type = "text/plain"
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(R.string.button_share),
                            )
                        )
                    }

                    is NavigationEvent.ViewImage -> {
                        // The image viewer opens on the full image list, starting at the index
                        // carried by the event.
                        ImageViewerActivity.start(
                            requireActivity(),
                            navigationEvent.images,
                            navigationEvent.position,
                            null,
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
