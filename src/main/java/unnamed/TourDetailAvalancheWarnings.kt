// Written from its caller (TourDetailActions, the tour detail's row actions): the tour detail's avalanche warnings
// (PRO), the events its actions publish and the detail members they read. The warnings are the rated avalanche regions
// the tour's track crosses, from AvalancheApi as the planner joins them (AvalancheRegions);
// a warning's report is its warning service's link. A photo and the gallery open the tour's photos; the activity action
// and the row details (which nothing running sends) only log their calls and events.
package unnamed

import android.content.Context
import android.net.Uri
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Source
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/** What the detail's row actions act on. */
class TourDetailHost(val fragment: TourDetailFragment)

/** Opens [uri] (a warning's report) in the browser. */
data class OpenUrlEvent(val uri: Uri) : TourDetailsEvent

/** The avalanche warnings are PRO: an unpaid user gets their purchase. */
data object UpgradeRequiredEvent : TourDetailsEvent

/** Opens the tour's gallery at [index]. */
data class OpenGalleryEvent(val index: Int) : TourDetailsEvent

/** Opens the details of the row [id]. */
data class ShowDetailsEvent(val id: Long) : TourDetailsEvent

fun SharedFlow<TourDetailsEvent>.tryPublish(event: TourDetailsEvent) = (this as MutableSharedFlow<TourDetailsEvent>).tryEmit(event)

/** A region's avalanche warning on the tour: its rating and the report of its warning service. */
data class AvalancheWarning(val id: String, val region: AvalancheRegionOverview, val report: AvalancheWarningAgency)

/** The tour's avalanche warnings, for every user; only a paying user's show their ratings and reports. */
class TourAvalancheWarnings(
    context: Context,
    tourId: StateFlow<Long?>,
    track: suspend (Long) -> Result<List<GeoLocation>>,
    scope: CoroutineScope,
) {
    private val graph = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppGraph
    private val regions by lazy { AvalancheRegions(graph.apiRetrofitProvider.get().createApi(AvalancheApi::class.java)) }
    val isPaid: StateFlow<Boolean> get() = graph.billingDelegateProvider.get().isPaid

    @OptIn(ExperimentalCoroutinesApi::class)
    val items: StateFlow<List<AvalancheWarning>> = tourId
        .filterNotNull()
        .distinctUntilChanged()
        .mapLatest { id ->
            runCatching { regions.along(track(id).getOrThrow().map { LatLngAlt(it.latitude, it.longitude, 0.0) }) }
                .onFailure { Timber.w(it, "Avalanche regions not loaded") }
                .getOrDefault(emptyList())
                .map { AvalancheWarning(it.regionId, it, it.source) }
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())
}

/** The detail's gallery: the tour's photos, each as its media and the photo (a tap opens the tour's photos at it, type 0). */
class TourGallery(val items: List<Any?>)
data class GalleryMedia(val id: Long)
class TourDetailMedia(val gallery: TourGallery?)

val TourDetailViewModel.state: StateFlow<TourDetailMedia?>
    get() = tourFlow.mapState { tour ->
        tour?.let { TourDetailMedia(it.photos?.takeIf(List<TourPicture>::isNotEmpty)?.let { photos -> TourGallery(photos.map { photo -> GalleryMedia(photo.id) to photo }) }) }
    }

fun TourDetailViewModel.currentTourId(): Long? = getTourId()

fun TourDetailFragment.getDetailViewModel(): TourDetailViewModel = viewModel

/** A photo of the tour: the tour's photos open at it (the first where the detail lists no such photo). */
class TourPhotoNavigation(private val fragment: TourDetailFragment) {
    fun open(tourId: Long, photoId: Long) {
        val index = fragment.viewModel.tourFlow.value?.photos.orEmpty().indexOfFirst { it.id == photoId }.coerceAtLeast(0)
        NavigationExtensions.navigateSafe(fragment.findNavController(), OpenTourPhotosDirections(tourId, index), null)
    }
}

fun TourDetailFragment.getNavigationDelegate() = TourPhotoNavigation(this)

data class ActivityTarget(val id: Long)

/** A user's activity on the tour (the activity detail is not opened from the tour detail yet). */
class TourActivityNavigation {
    fun navigate(source: Source, target: ActivityTarget, replace: Boolean) =
        Timber.d("No activity detail from %s for activity %d", source, target.id)
}

val TourDetailFragment.activityDetailNavigationDelegate get() = TourActivityNavigation()
