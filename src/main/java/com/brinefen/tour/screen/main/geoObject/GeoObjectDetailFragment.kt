/*
 * Shows one geo object (a POI, an id or a bare coordinate) in a bottom sheet over the map, and
 * turns user actions into navigation, share intents, clipboard copies or the image viewer. On view
 * creation it binds a Compose header to the view model's header state and collects the view
 * model's one-off events. When the first non-null waypoint arrives, it places a marker and moves
 * the camera. It also redraws the tracks while the view is at least started. Map clicks and long
 * clicks go through handleMapClick, which navigates to a new target unless the click hits the
 * object already shown.
 */
package com.brinefen.tour.screen.main.geoObject

import actions.navigateToAction
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.MapBottomSheetFragment
import base.launchAndRepeatWithViewLifecycle
import base.openUriInBrowser
import base.showTrack
import bottomsheet.BottomSheetHost
import clipboard.copyTextToClipboard
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPOI
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.databinding.FragmentGeoObjectDetailBinding
import com.brinefen.tour.feature.routing.model.LocationParcelable
import com.brinefen.tour.navigation.GeoObjectIdentifier
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.navigation.toParcelable
import com.brinefen.tour.screen.imageViewer.ImageViewerActivity
import com.brinefen.tour.screen.imageViewer.toImageViewerItem
import dagger.hilt.android.AndroidEntryPoint
import dialog.show
import directions.ActivityAction
import directions.PoiAction
import directions.TourAction
import directions.TourSearchAction
import geo.GeoPoint
import geoobjectdetail.GeoObjectDetailFragmentArgs
import geoobjectdetail.GeoObjectDetailListener
import geoobjectdetail.RoutingAction
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import mapcontent.MapContent
import mapcontent.MapTrack
import model.MapPoint
import model.Photo
import navigation.navigateSafe
import poiedit.PoiEditFragment
import sharing.SharingProvider
import theme.AppTheme
import useractivity.UserActivityIdentifier
import waypoint.waypointIcon

@AndroidEntryPoint
class GeoObjectDetailFragment :
    MapBottomSheetFragment(R.layout.fragment_geo_object_detail),
    GeoObjectDetailListener {

    /**
     * Injected by Hilt; shareLocation uses it to build the share intent.
     */
    @Inject
    lateinit var sharingProvider: SharingProvider

    companion object {
        /**
         * Opens the geo object at the clicked point, unless it is the one already shown.
         */
        fun handleMapClick(fragment: GeoObjectDetailFragment, point: MapPoint) {
            // When the map controller is null, poi is null too, so the click is treated as a bare
            // coordinate.
            val poi = fragment.mapController?.pointOfInterest(point)
            // A Coordinate target has no id, so currentId is null and no clicked POI can match it.
            val currentId = when (val geoObject = fragment.args.geoObject) {
                is GeoObjectIdentifier.Id -> geoObject.id
                is GeoObjectIdentifier.Poi -> geoObject.id
                is GeoObjectIdentifier.Coordinate -> null
            }

            when {
                // An empty spot becomes a Coordinate target built only from the click's latitude
                // and longitude.
                poi == null -> GeoObjectIdentifier.Coordinate(
                    GeoObjectIdentifier.Location(point.latitude, point.longitude),
                    null,
                )
                // Clicking the POI that is already shown yields null, so the let block is skipped
                // and nothing navigates.
                poi.id == currentId -> null
                else -> GeoObjectIdentifier.Poi(poi)
            }?.let {
                // Navigates with the chosen target, using GEO_OBJECT as the tracking source.
                fragment.findNavController().navigateSafe(
                    TourSearchAction(
                        it,
                        UsageTrackingEventTour.GeoObjectSource.GEO_OBJECT,
                        null,
                        false,
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Read lazily from the fragment arguments; handleMapClick reads it through the fragment it is
     * given.
     */
    private val args: GeoObjectDetailFragmentArgs by navArgs()

    internal val viewModel: GeoObjectDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentGeoObjectDetailBinding.bind(view)

        animateDragHandle(binding.bottomSheetDragHandleView)

        binding.composeView.setContent {
            // Nothing is drawn until the header becomes non-null, and each new header value
            // recomposes the content.
            viewModel.header.collectAsState().value?.let { header ->
                AppTheme {
                    GeoObjectHeader(header = header, fragment = this)
                }
            }
        }

        // Collected in the view lifecycle scope, so collection ends when the view is destroyed;
        // each event type maps to exactly one action.
        viewModel.events.onEach { event ->
            when (event) {
                is GeoObjectEvent.CreatePoi -> PoiEditFragment(
                    PoiEditFragment.Mode.Create(
                        UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL,
                        event.location,
                        event.name,
                        emptyList(),
                    ),
                ).show(this)
                is GeoObjectEvent.Routing -> openRouting(event.name, event.location)
                is GeoObjectEvent.Share -> shareLocation(event.name, event.location)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // take(1) limits this to the first non-null waypoint, so later waypoint values neither
        // move the marker nor the camera for this view.
        viewModel.waypoint.filterNotNull().take(1).onEach { waypoint ->
            val location = waypoint.location
            val icon = waypointIcon(waypoint.category, waypoint.type)
            setMapContent(
                listOf(
                    MapContent.WaypointContent(
                        "waypointPosition",
                        MapContent.WaypointContent.Icon.Resource(icon),
                        location,
                    ),
                ),
            )

            // The content is set before the controller is awaited. With the clamp below, zoom 9
            // becomes 12, 17 becomes 15 and 13.5 stays the same.
            val controller = getMapControllerSuspend()
            // Keep the current zoom, but within a range that shows the waypoint's surroundings
            controller.moveTo(location, controller.cameraState.value.zoom.coerceIn(12.0, 15.0))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Restarts each time the view reaches STARTED. collectLatest cancels unfinished work for
        // older tracks, and a null value is drawn as an empty list under the same id.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.tracks.collectLatest { tracks ->
                showTrack(
                    "geoObjectDetailTrack",
                    tracks ?: emptyList(),
                    MapTrack.Style.Category.General,
                )
            }
        }

        // While selecting, plain clicks skip navigation but are still consumed by returning true;
        // long clicks always reach handleMapClick.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { point, _ ->
            if (!args.isSelecting) handleMapClick(this, point)
            true
        }

        addOnMapLongClickListener(viewLifecycleOwner.lifecycleScope) { point, _ ->
            handleMapClick(this, point)
            true
        }
    }

    /**
     * The source is Unknown because this screen has no specific tour source.
     */
    override fun openTour(id: TourIdentifier.Id) {
        findNavController().navigateSafe(
            TourAction(
                id,
                UsageTrackingEventTour.TourSource.Unknown,
            ),
            null,
        )
    }

    override fun openSearchScreen(name: String, location: GeoPoint) {
        navigateToAction(R.id.openSearch, findNavController(), null)
    }

    override fun showDialog() {
        GeoObjectDialog().show(this)
    }

    /**
     * The activity is started only when some installed app can handle the intent; otherwise the
     * share does nothing.
     */
    override fun shareLocation(name: String, location: GeoPoint) {
        val intent = sharingProvider.createIntent(name, location.latitude, location.longitude)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)
        }
    }

    /**
     * Wraps the name and location into a parcelable so the routing destination can receive them as
     * an argument.
     */
    override fun openRouting(name: String, location: GeoPoint) {
        findNavController().navigateSafe(
            RoutingAction(
                LocationParcelable(name, location),
            ),
            null,
        )
    }

    /**
     * Copies first, then shows a short toast confirming the copy.
     */
    override fun copyToClipboard(content: CharSequence) {
        requireActivity().copyTextToClipboard(content)
        Toast.makeText(requireActivity(), R.string.action_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun openUri(uri: Uri) {
        openUriInBrowser(uri)
    }

    /**
     * Each photo gets its index in the list, so position refers to the same ordering as photos.
     */
    override fun openImageViewer(position: Int, photos: List<Photo>) {
        val activity = requireActivity()
        val imageViewerPhotos = photos.mapIndexed { index, photo -> photo.toImageViewerItem(index) }
        ImageViewerActivity.start(activity, imageViewerPhotos, position, null)
    }

    /**
     * Tagged with GEO_OBJECT_DETAIL so usage tracking attributes the POI visit to this screen.
     */
    override fun openPoi(id: Long) {
        findNavController().navigateSafe(
            PoiAction(UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL, id),
            null,
        )
    }

    /**
     * Wraps the raw id into a parcelable activity identifier, as ActivityAction expects.
     */
    override fun openActivity(id: Long) {
        val navController = findNavController()
        navController.navigateSafe(
            ActivityAction(
                UserActivityIdentifier.Id(id).toParcelable(),
                UsageTrackingEventActivity.Source.GEO_OBJECT,
                false,
            ),
            null,
        )
    }

    /**
     * Leaves this destination by popping it off the navigation back stack.
     */
    override fun close() {
        findNavController().popBackStack()
    }

    /**
     * An empty lambda, so the host's bottom sheet options stay as they are.
     */
    override val bottomSheetConfig: (BottomSheetHost.BottomSheetOptions) -> Unit = { }
}
