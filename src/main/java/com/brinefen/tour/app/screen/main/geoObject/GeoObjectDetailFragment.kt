/*
 * Shows one geo object's details in a fullscreen bottom sheet over a map, and acts as the
 * navigation callback target for its Compose content. `onViewCreated` starts several collectors,
 * all tied to `viewLifecycleOwner`: the view model's image state drives the Compose UI, its event
 * flow is turned into share, route or nearby actions, the first map value places a waypoint marker
 * and centers the camera, and the track flow redraws a track while the view is started. Map taps
 * and long taps send the point through `openGeoObjectAt`, which either opens a new detail screen
 * or does nothing when the tapped object is the one already shown.
 */
package com.brinefen.tour.app.screen.main.geoObject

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
import bottomsheet.BottomSheet
import clipboard.copyTextToClipboard
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.GeoObjectIdentifier
import com.brinefen.tour.app.navigation.TourIdentifier
import com.brinefen.tour.app.navigation.toParcelable
import com.brinefen.tour.app.screen.imageViewer.ImageViewerActivity
import com.brinefen.tour.app.screen.imageViewer.map
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPOI
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.feature.routing.model.LocationParcelable
import common.TrackingHelper
import common.UriHelper
import common.launchAndCollectLatestIn
import coordinates.GeoPoint
import dagger.hilt.android.AndroidEntryPoint
import databinding.GeoObjectDetailBinding
import dialogs.ShareLauncher
import directions.GeoObjectNavigation
import directions.PoiNavigation
import directions.TourIdNavigation
import directions.UserActivityNavigation
import geolocation.GeoLocation
import geoobjectdetail.BaseFragment
import geoobjectdetail.GeoObjectDetailArgs
import geoobjectdetail.GeoObjectDetailNavigation
import geoobjectdetail.NavigateToLocation
import geoobjects.GeoObjectDataMapper
import io.SharingProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import mapcontent.MapContent
import mapcontent.MapTrack
import navhelpers.navigateSafe
import navigation.NavigationHelper
import photos.ImageViewerPhoto
import poi.GeoObjectDetailNavigationEvent
import theme.AppTheme
import useractivity.UserActivityIdentifier
import waypoints.WaypointPositions

@AndroidEntryPoint
class GeoObjectDetailFragment :
    BaseFragment(R.layout.fragment_geo_object_detail),
    GeoObjectDetailNavigation {
    /**
     * Supplies `geoObjectIdentifier`, which is compared against tapped objects, and
     * `disableClick`, which gates plain map taps only.
     */
    private val navArgs: GeoObjectDetailArgs by navArgs()
    private val viewModel: GeoObjectDetailViewModel by viewModels()

    @Inject
    lateinit var sharingProvider: SharingProvider

    /**
     * Kept in one field so every `getBottomSheetConfig` call returns the same lambda, which always
     * forces the fullscreen configuration.
     */
    private val bottomSheetConfig: (BottomSheet.Config) -> Unit = { config ->
        config.configuration = BottomSheet.Configuration.fullscreen
    }

    override fun openUri(uri: Uri) {
        UriHelper.open(this@GeoObjectDetailFragment, uri)
    }

    override fun openImageViewer(position: Int, photos: List<ImageViewerPhoto>) {
        // Each photo is mapped together with its list index, and `position` picks the photo the
        // viewer opens on.
        ImageViewerActivity.start(
            requireActivity(),
            photos.mapIndexed { index, photo -> photo.map(index) },
            position,
            null,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = GeoObjectDetailBinding.bind(view)

        viewBinding.bottomSheetDragHandleView.animateDragHandle()

        viewBinding.composeView.apply {
            setContent {
                // Nothing is composed until the image state is non-null; `collectAsState`
                // recomposes whenever the view model publishes a new value.
                viewModel.images.collectAsState().value?.let { imagePagerState ->
                    AppTheme {
                        // The fragment itself is passed as the navigation interface, so Compose
                        // callbacks end up in the override methods below.
                        GeoObjectDetailContent(imagePagerState, this@GeoObjectDetailFragment)
                    }
                }
            }
        }

        // Events are collected in the view lifecycle scope, so collection stops when the view is
        // destroyed, even if the fragment stays alive.
        viewModel.navigation
            .onEach { event ->
                when (event) {
                    is GeoObjectDetailEvent.Share -> shareLocation(event.name, event.location)
                    is GeoObjectDetailEvent.Location -> openLocation(event.name, event.location)
                    is GeoObjectDetailEvent.Poi -> ShareLauncher.launch(
                        GeoObjectDetailNavigationEvent(
                            GeoObjectDetailNavigationEvent.Mode.OpenNearby(
                                UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL,
                                event.location,
                                event.name,
                                emptyList(),
                            ),
                        ),
                        this@GeoObjectDetailFragment,
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows the waypoint marker once and centers the map on it.
        viewModel.mapFlow.filterNotNull().take(1).onEach { (name, source, location) ->
            val position = WaypointPositions.toWaypointPosition(
                name,
                source,
            )
            // The marker is added before the controller is awaited, so the content is set even if
            // the map is not ready yet.
            setMapContent(
                listOf(
                    MapContent.MapContentItem(
                        "waypointPosition",
                        MapContent.MapContentItem.Position.Waypoint(position),
                        location,
                    ),
                ),
            )
            // Suspends until a map controller exists; this is why the block runs inside a
            // coroutine.
            val mapController = getMapControllerSuspend()
            // Clamps the current zoom into 12–15: a zoom of 8 becomes 12, 17 becomes 15, and 13 is
            // kept.
            mapController.moveTo(location, mapController.cameraState.value.zoom.coerceIn(12.0, 15.0))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collects only while the view is at least STARTED, and the latest value replaces an older
        // one still being handled; a null track is passed on as an empty list under the same key.
        viewModel.trackFlow.launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.STARTED) { track ->
            TrackingHelper.track(
                this@GeoObjectDetailFragment,
                "geoObjectDetailTrack",
                track ?: emptyList(),
                MapTrack.Style.TrackingSource.General,
            )
        }

        // Both branches return true; only the opening of an object is skipped when `disableClick`
        // is set.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { latLng, _ ->
            if (!navArgs.disableClick) {
                openGeoObjectAt(latLng)
            }
            true
        }

        // Long taps open an object even when `disableClick` is set.
        addOnMapLongClickListener(viewLifecycleOwner.lifecycleScope) { latLng, _ ->
            openGeoObjectAt(latLng)
            true
        }
    }

    override fun close() {
        findNavController().popBackStack()
    }

    override fun onSearchRequested(
        name: String,
        location: GeoLocation,
    ) {
        // The name and location are ignored; search opens with no arguments.
        navigateSafe(R.id.openSearch, findNavController(), null)
    }

    override fun openLocation(
        name: String,
        location: GeoLocation,
    ) {
        NavigationHelper.navigate(
            findNavController(),
            NavigateToLocation(
                LocationParcelable(
                    name,
                    location,
                ),
            ),
            null,
        )
    }

    override fun showMoreInfo() {
        ShareLauncher.launch(ShowMoreInfo(), this)
    }

    override fun copyToClipboard(text: CharSequence) {
        requireActivity().copyTextToClipboard(text)
        // The toast shows only after the copy call has returned.
        Toast.makeText(requireActivity(), R.string.action_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun shareLocation(
        name: String,
        location: GeoLocation,
    ) {
        val intent = sharingProvider.createIntent(name, location.latitude, location.longitude)
        // Starts the share activity only if some app can handle the intent; otherwise the share
        // does nothing, which avoids the `ActivityNotFoundException` that `startActivity` would
        // throw.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)
        }
    }

    override fun openTour(id: TourIdentifier.Id) {
        NavigationHelper.navigate(
            findNavController(),
            TourIdNavigation(id, UsageTrackingEventTour.TourSource.GeoObjectDetail),
            null,
        )
    }

    override fun openActivity(id: Long) {
        NavigationHelper.navigate(
            findNavController(),
            UserActivityNavigation(
                UserActivityIdentifier.Id(id).toParcelable(),
                UsageTrackingEventActivity.Source.GEO_OBJECT,
                false,
            ),
            null,
        )
    }

    override fun openPoi(id: Long) {
        NavigationHelper.navigate(
            findNavController(),
            PoiNavigation(UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL, id),
            null,
        )
    }

    /**
     * Returns the shared field rather than building a new lambda.
     */
    override fun getBottomSheetConfig(): (BottomSheet.Config) -> Unit = bottomSheetConfig

    private fun openGeoObjectAt(latLng: GeoPoint) {
        // If the map controller is null, or nothing lies at the point, `remoteObject` ends up null
        // and the tap is treated as a bare location.
        val mapObject = mapController?.findObjectAt(latLng)
        val remoteObject = mapObject?.let(GeoObjectDataMapper::fromMapObject)
        // Id of the object on screen; an `Unknown` identifier gives null, so in that case any
        // tapped object counts as a different one.
        val id = when (val it = navArgs.geoObjectIdentifier) {
            is GeoObjectIdentifier.Local -> it.id
            is GeoObjectIdentifier.Remote -> it.id
            is GeoObjectIdentifier.Unknown -> null
        }
        // Opens the tapped object unless it is the one already shown.
        val openNewGeoObject =
            when {
                // Example: tapping empty map at 47.1, 11.4 opens an unidentified geo object at
                // exactly those coordinates.
                remoteObject == null -> GeoObjectIdentifier.Unknown(
                    GeoObjectIdentifier.Location(latLng.lat, latLng.lng),
                    null,
                )
                // Example: while object 42 is shown, tapping object 42 gives null and nothing
                // opens; tapping object 7 opens `Remote` for 7.
                remoteObject.id == id -> null
                else -> GeoObjectIdentifier.Remote(remoteObject)
            }
        // Navigation happens only for a non-null identifier, so re-tapping the current object
        // leaves the back stack unchanged.
        openNewGeoObject?.let {
            NavigationHelper.navigate(
                findNavController(),
                GeoObjectNavigation(it, UsageTrackingEventTour.GeoObjectSource.GEO_OBJECT, null, false),
                null,
            )
        }
    }
}
