// Written from their caller (com.brinefen.tour.tour.ui.detail.TourDetailFragment): the tour detail screen's parts that
// no file of the tree holds. The sheet's settings follow the tree's TourDetailActionHandler (mode 2) and its creation
// extras the same class's view-model case; what the screen shows is plain Material 3 over the view model's tour (the
// title in the header, the figures in the content, the texts and the house ad as the list's rows).
package unnamed

import android.os.Parcelable
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.compose.AsyncImage
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam
import com.brinefen.tour.common.ui.navigation.ParcelableTourSource
import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/** The screen's own calls: a message, and an error shown with the screen's view. */
interface TourNavigation {
    fun showMessage(message: String)
}

/** Where the screen's failed steps go. */
interface TourErrorSink {
    fun onError(e: Throwable)
}

interface MapFeatureHandler
interface BottomSheetHandler
interface MapDelegate
interface ElevationGraphHandler

/**
 * The detail's ways out: the navigation along the tour (the tracking tab), the tour's elevation profile, and the device's
 * navigation to the tour's start or to a target.
 */
interface NavigationDelegate {
    fun openNavigation()
    fun openElevationGraph(source: Parcelable)
    fun navigateToStart(tourId: Long)
    fun navigateToTarget(target: LatLng2, tourId: Long)
    fun navigateToDefault(tourId: Long)
}

class TourDetailNavigationDelegate(private val fragment: Fragment) : NavigationDelegate {
    override fun openNavigation() =
        NavigationExtensions.navigateSafe(fragment.findNavController(), ActionOnlyNavDirections(2131362823), null)

    override fun openElevationGraph(source: Parcelable) =
        NavigationExtensions.navigateSafe(fragment.findNavController(), OpenElevationGraphDirections(source as ElevationGraphSource), null)

    override fun navigateToStart(tourId: Long) = (fragment as TourDetailFragment).openNavigationToStart(tourId)

    override fun navigateToTarget(target: LatLng2, tourId: Long) = fragment.openNavigationTo(target)

    override fun navigateToDefault(tourId: Long) = navigateToStart(tourId)
}

/**
 * 2: the sheet opens half expanded (6) at 65 % of the screen, its peek a quarter of the view's height; 5: the same
 * without animation.
 */
class TourDetailSheetConfig(private val fragment: TourDetailFragment, private val mode: Int) : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = 6
        settings.visible = true
        settings.enabled = true
        settings.scale = 0.65f
        settings.animated = mode != 5
        settings.height = (fragment.view?.height ?: 0) / 4
    }
}

/**
 * 1: the view model's creation extras, whose callback builds it from the fragment's arguments (the tour's id, its
 * source, and whether it uploads on close); 0: a collapsed sheet scrolls the list back to its top and opens the tour's
 * waypoints (trackWaypointsShown: only an imported tour with waypoints has them); 2: the 3D tour
 * button's action (the 3D view, or its purchase; the button's referrer name is assumed).
 */
class TourDetailFragmentCallback<R>(private val fragment: TourDetailFragment, private val mode: Int) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (mode) {
        1 -> fragment.defaultViewModelCreationExtras.withCreationCallback<TourDetailViewModel.Factory> { factory ->
            val arguments = fragment.requireArguments()
            factory.create(
                androidx.core.os.BundleCompat.getParcelable(arguments, "id", TourIdentifier::class.java)!!,
                androidx.core.os.BundleCompat.getParcelable(arguments, "source", ParcelableTourSource::class.java)!!,
                arguments.getBoolean("uploadOnClose", false),
            )
        }
        0 -> {
            fragment.view?.findViewById<RecyclerView>(2131362960)?.scrollToPosition(0)
            // As the first commit's older detail does on a collapsed sheet: the tour's waypoints, where it has them.
            fragment.trackWaypointsShown()
        }
        else -> fragment.handle3dMapsTeaser("3d_tour_button")
    } as R
}

/**
 * The header (0): the tour's title and its gallery; the content (2): its figures, the translate action, its photos and the favourite action; the toolbar (3): the close button and the menu. The elevation
 * profile opens from a tap on the map (TourDetailRefreshCallback).
 */
class TourDetailComposeContent(private val fragment: TourDetailFragment, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        val tour = fragment.viewModel.tourFlow.collectAsState().value ?: return@composeWith
        when (mode) {
            0 -> Column {
                Text(tour.translated(fragment.viewModel.translation.collectAsState().value).title, Modifier.padding(16.dp),
                    style = MaterialTheme.typography.headlineSmall)
                // The tour's gallery: a tap on a photo opens the tour's photos at it (TourDetailActions, type 0).
                val onGallery = TourDetailActions(TourDetailHost(fragment), 0)
                fragment.viewModel.state.value?.gallery?.let { gallery ->
                    Row(Modifier.padding(horizontal = 16.dp).horizontalScroll(rememberScrollState())) {
                        gallery.items.forEach { item ->
                            val (media, photo) = item as Pair<*, *>
                            AsyncImage(
                                (photo as TourPicture).url, photo.title ?: stringResource(R.string.tour_photos_photo),
                                Modifier.padding(end = 4.dp).size(96.dp).clickable { onGallery((media as GalleryMedia).id) },
                                placeholder = ColorPainter(Color.Gray), error = ColorPainter(Color.Gray),
                            )
                        }
                    }
                }
            }
            2 -> Column(Modifier.padding(horizontal = 16.dp)) {
                // The report sheet the menu's report entry opens (TourDetailSubmenuSheet).
                ReportSheet(fragment.viewModel)
                // Read here so that the type's name follows the catalogue once it is fetched.
                fragment.viewModel.tourTypes.typesFlow.collectAsState().value
                Text(listOfNotNull(fragment.viewModel.getTourTypeName(tour.type), tour.difficulty?.let { stringResource(DIFFICULTY_TEXTS.getValue(it.ordinal + 1)) }).joinToString(" · "))
                val units = fragment.viewModel.units.formatter().collectAsState().value
                Text(listOf(units.formatDistance(tour.distance, 4), units.formatAscent(tour.elevationGain), units.formatDuration(tour.durationSeconds, true))
                    .joinToString(" · ") { it.toText() })
                // The regions the tour lies in with their avalanche warnings (PRO): a paying user's rows show the rating
                // and open the report, an unpaid user's offer opens the purchase (TourDetailActions, type 3).
                val warnings = fragment.viewModel.avalancheWarnings.items.collectAsState().value
                val paid = fragment.viewModel.avalancheWarnings.isPaid.collectAsState().value
                val onWarning = TourDetailActions(TourDetailHost(fragment), 3)
                if (warnings.isNotEmpty() && !paid) {
                    TextButton(onClick = { onWarning(warnings.first().id) }) {
                        Text(stringResource(R.string.tour_detail_avalanche_offer) + " " + stringResource(R.string.routing_pro))
                    }
                } else {
                    warnings.forEach { warning ->
                        TextButton(onClick = { onWarning(warning.id) }) {
                            Text(warning.region.regionName + ": " + avalancheLevelText(warning.region.warningLevel))
                        }
                    }
                }
                // The translate action, where the tour's texts are in none of the device's languages and the translation
                // offers one of them (the view model's translationAvailable); off while translating and once translated.
                val translatable = fragment.viewModel.translationAvailable.collectAsState().value
                val translating = fragment.viewModel.isTranslating.collectAsState().value
                if (translatable && fragment.viewModel.translation.collectAsState().value == null) {
                    TextButton(onClick = { fragment.viewModel.translate() }, enabled = !translating) { Text(stringResource(R.string.tour_detail_translate)) }
                }
                // The partner POIs near the tour: a tap opens the POI.
                tour.contwisePoiSection?.let { section ->
                    Text(section.title, style = MaterialTheme.typography.titleMedium)
                    section.pois.filterIsInstance<ContwisePoiResponse>().forEach { poi ->
                        TextButton(onClick = { fragment.viewModel.eventChannel.send(OpenContwisePoi(poi.id, poi.id)) }) { Text(poi.title) }
                    }
                }
                // The webcams near the tour: a tap opens the webcam's detail (OpenWebcam).
                tour.webcamSection?.let { section ->
                    Text(section.title, style = MaterialTheme.typography.titleMedium)
                    section.webcams.forEach { webcam ->
                        TextButton(onClick = { fragment.viewModel.eventChannel.send(OpenWebcam(webcam.id)) }) { Text(webcam.title) }
                    }
                }
                // The photos users took near the tour: a tap opens them at the photo (OpenTourNearbyUserPhotosAction).
                tour.nearbyUserPhotosSection?.let { section ->
                    Text(section.title, style = MaterialTheme.typography.titleMedium)
                    Row(Modifier.horizontalScroll(rememberScrollState())) {
                        section.photos.filterIsInstance<UserPhotoResponse>().forEachIndexed { index, photo ->
                            TextButton(onClick = { fragment.findNavController().navigateSafe(OpenTourNearbyUserPhotosAction(tour.id, index), null) }) {
                                Text(photo.title ?: stringResource(R.string.tour_photos_photo))
                            }
                        }
                    }
                }
                // The tour's ratings (the ratings row, LambdaDispatcher3 kind 11).
                TextButton(onClick = { fragment.viewModel.onRatingClicked(tour.id) }) { Text(stringResource(R.string.tour_ratings_title)) }
                // The favourite action: the add-to-list sheet for the tour; beside it, in one row that scrolls, the tour's
                // photos: a tap opens the tour's photos at the photo (TourDetailActions, type 1).
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    TextButton(onClick = { FavoritesBottomSheetFragment.show(fragment.childFragmentManager, FavoritesBottomSheetArgs(tour.id, ItemType.Tours), tour.title) }) {
                        Text(stringResource(R.string.favorites_sheet_add))
                    }
                    val onPhoto = TourDetailActions(TourDetailHost(fragment), 1)
                    tour.photos.orEmpty().forEach { photo ->
                        TextButton(onClick = { onPhoto(photo.id) }) { Text(photo.title ?: stringResource(R.string.tour_photos_photo)) }
                    }
                }
            }
            else -> Row(Modifier.horizontalScroll(rememberScrollState())) {
                TextButton(onClick = { fragment.findNavController().popBackStack() }) { Text(stringResource(R.string.tour_detail_close)) }
                // The detail's menu (TourDetailSubmenuSheet).
                TextButton(onClick = { fragment.openSubmenu() }) { Text(stringResource(R.string.submenu_open)) }
                // The 3D tour button, once the tour is there: the action the detail gives its holder as it resumes with the
                // tour (the 3D view, or its purchase), drawn here as the older details draw their ThreeDTourButton.
                if (fragment.viewModel.tourFlow.collectAsState().value != null) {
                    TextButton(onClick = { fragment.threeDTourButtonStateHolder.callback?.invoke() }) { Text(stringResource(R.string.tour_detail_three_d)) }
                }
                // The weather at the tour's starting point (the state's weatherAtStartingPoint): a tap opens the place's
                // forecast (OpenWeatherDetailKey, into the event channel as the first commit's NavigateToStart).
                fragment.viewModel.startingPoint.collectAsState().value?.let { start ->
                    TextButton(onClick = { fragment.viewModel.eventChannel.send(OpenWeatherDetailKey(start)) }) {
                        Text(stringResource(R.string.tour_detail_weather_start))
                    }
                }
            }
        }
    }
}

/** The tour's texts, a row each, and the house ad's row (AdItem, bound as ItemBinder2 binds it). */
class TourDetailAdapter(private val tracker: UsageTracker, private val fragment: TourDetailFragment, private val items: Flow<*>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(RowDiff) {
    private var mode = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is AdItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        if (viewType == 1) AdBinding(ComposeView(parent.context)).root else TextView(parent.context).apply { setPadding(48, 16, 48, 16) },
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AdItem -> AdBinding(holder.itemView as ComposeView).composeView.setContent(
                composableLambdaInstance(-311727959, true, AdComposable(item, this, 0)) as @Composable () -> Unit,
            )
            else -> (holder.itemView as TextView).text = item as String
        }
    }

    private object RowDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/** Nothing to do on scrolling beyond the list's own (the rows have no sticky headers). */
class TourDetailScrollListener(private val adapter: TourDetailAdapter) : RecyclerView.OnScrollListener()

/** 0: the tour's start as a marker on the map; 1: the tour's track as a line. */
class TourDetailCollector(private val flow: Flow<*>, completion: Any?, private val fragment: TourDetailFragment, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { value ->
        if (mode == 0) {
            val tour = value as TourDetailState? ?: return@collect
            fragment.mapContent = fragment.mapContent.filter { it.id != "tourDetailStart" } + MarkerOptions(
                "tourDetailStart", ResourceRef(IconResourceMap.getIconResId(tour.type)), LocationPoint(tour.latitude, tour.longitude),
                tour.title, null, null, 3.0f, null,
            )
        } else {
            val points = (value as List<*>).filterIsInstance<TrackPoint>().map { Coordinate(it.latitude, it.longitude) }
            fragment.mapContent = fragment.mapContent.filter { it.id != "tourDetailTrack" } +
                listOfNotNull(SingleTrack("tourDetailTrack", ToolCategory.Planning, points, true, true).takeIf { points.size >= 2 })
        }
    }
}

/** Once the tour is there, the sheet opens at the detail's settings. */
class TourDetailStateCollector(private val flow: Flow<*>, completion: Any?, private val fragment: TourDetailFragment, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { if (it != null) fragment.bottomSheet(fragment.sheetConfig) }
}

/** 3: the tour's texts (and the house ad) into the list; 4: the events that need the view (an error shown with it). */
class BindingStateCollector(private val mode: Int, completion: Any?, private val flow: Flow<*>, private val binding: SheetLayoutBinding, private val target: Any) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { value ->
        if (mode == 3) {
            (target as TourDetailAdapter).submitList(value as List<Any>)
        } else if (value is ErrorEvent) {
            (target as TourDetailFragment).onError(value.error)
        }
    }
}

/**
 * The events that navigate (16, collected from onCreate): the 3D view of the tour, the purchase
 * of the feature for an unpaid user, the tour's photos at a photo of the gallery, the tour's waypoint list (as TourNavigator2.openTourMap opens it), and a tour that is nowhere leaves;
 * an avalanche warning's report opens in the browser, and its purchase for an unpaid user.
 */
class TourDetailEventHandler(private val fragment: TourDetailFragment, completion: Any?, private val mode: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            is Teaser -> fragment.billingNavigationDelegate.openPurchase(PurchaseTrackingOptions("3d_map", "tour_details", event.referrerDetails))
            is Open3d -> fragment.findNavController().navigateSafe(Open3dTourDirections(ThreeDMapIdentifier.Tour(event.tourId)), null)
            is OpenUrlEvent -> fragment.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, event.uri))
            UpgradeRequiredEvent -> fragment.billingNavigationDelegate.openPurchase(PurchaseTrackingOptions("avalanche_overlay", "tour_details"))
            is OpenGalleryEvent -> fragment.viewModel.getTourId()?.let { fragment.findNavController().navigateSafe(OpenTourPhotosDirections(it, event.index), null) }
            is ShowDetailsEvent -> Timber.d("No row details in the build for %d", event.id)
            is OpenWaypoints -> fragment.findNavController().navigateSafe(OpenWaypointsList(TourReference(event.tourId)), null)
            is OpenTourRatings -> NavigationExtensions.navigateSafe(fragment.findNavController(), object : androidx.navigation.NavDirections {
                override val actionId = R.id.open_tour_ratings
                override val arguments = androidx.core.os.bundleOf("tourId" to event.tourId)
            }, null)
            is OpenContwisePoi -> fragment.openContwisePoi(event)
            is StartNavigationEvent -> fragment.navigateToTour()
            TourReportedEvent -> fragment.showMessage(fragment.getString(R.string.report_tour_sent))
            is OpenWebcam -> fragment.webcamNavigationDelegate.openWebcam(event.webcamId, UsageTrackingEventWebcam.Source.Tour)
            is OpenWeatherDetailKey -> fragment.findNavController().navigate(R.id.open_weather_detail, androidx.core.os.bundleOf(
                "location" to event.location.let { LocationCoordinate3DParcelable(it.latitude, it.longitude, it.altitude) }))
            TourNotFoundEvent -> {
                fragment.showMessage(fragment.getString(R.string.tour_detail_not_found))
                fragment.findNavController().popBackStack()
            }
        }
    }
}
