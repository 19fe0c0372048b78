/*
 * Packs several unrelated one-argument callbacks into one function object: kind picks the branch,
 * target is the object the branch works on, and arg is the value passed when the callback fires.
 * Several branches build a view model from a factory using values read from a fragment. The others
 * launch coroutines, clear state, forward UI events or filter lists. Every branch casts both
 * target and arg to the types it expects, so the kind must match the objects supplied at
 * construction and at the call.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam.Source
import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable
import com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment
import com.brinefen.tour.tour.ui.detail.webcams.archive.detail.WebcamArchiveDetailFragment
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel
import com.brinefen.tour.waypoints.ui.WaypointsFragment
import com.brinefen.tour.waypoints.ui.WaypointsSourceIdentifierParcelable
import com.brinefen.tour.waypoints.ui.WaypointsViewModel
import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment
import com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel
import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewFragment
import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class ViewEventHandler2(
    val target: Any,
    // Selects which of the handler bodies below runs.
    val kind: Byte,
) : (Any?) -> Any?
{
    /**
     * Kinds 0 to 11 each have a branch; any other value falls through to the yearly review branch.
     */
    public override fun invoke(arg: Any?): Any?
    {
        when (kind.toInt()) {
            0 -> {
                val block = target as CoroutineBlock2
                // Starts a new coroutine in the scope passed as arg, running the stored block; the
                // result is not awaited.
                CoroutineBuilders.launch(arg as CoroutineScope, null, null, ActivityCoroutineLambda(block, null, 21), 3)
                return Unit
            }

            1 -> {
                val contentCoroutine = target as ContentCoroutine
                val error = arg as Throwable

                // The received throwable is not inspected; any failure just resets the held value
                // to null.
                contentCoroutine.stateHolder.flow.setValue(null)

                return Unit
            }

            2 -> {
                val waypointsFragment = target as WaypointsFragment

                val vmFactory = arg as WaypointsViewModel.WaypointsViewModelFactory
                // The view model is keyed by the source identifier the fragment holds in
                // viewModel.
                return vmFactory.create(waypointsFragment.viewModel.value as WaypointsSourceIdentifierParcelable)
            }

            3 -> {
                val locationDetailFragment = target as WeatherDetailFragment

                val detailFragmentViewModelFactory = arg as WeatherDetailViewModel.Factory
                val arguments = locationDetailFragment.requireArguments()
                var parcelable: Any? = null
                // A failed read is logged as a warning and leaves parcelable null.
                try {
                    parcelable = arguments
                        .getParcelableCompat("location", LocationCoordinate3DParcelable::class.java)
                } catch (e: Exception) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "location")
                }
                return detailFragmentViewModelFactory.create(parcelable as LocationCoordinate3DParcelable)
            }

            4 -> {
                val channel = target as ResultChannel
                val action = arg as DialogAction

                // Only a confirmation sends a result; any other action reaches throwUnsupported.
                if (action == DialogConfirmed) {
                    channel.send(DialogResult)
                    return Unit
                } else {
                    throwUnsupported()
                    return null
                }
            }

            5 -> {
                val itemListHandler = target as ItemListHandler
                val item = arg as Item

                // The item is wrapped in ItemClicked and handed to the list's event callback.
                itemListHandler.onEvent.invoke(ItemClicked(item))

                return Unit
            }

            6 -> {
                val webcamArchiveDetailFragment = target as WebcamArchiveDetailFragment

                val webcamArchiveDetailFragmentFactory = arg as BannerState.Factory

                // The webcam id and the archive date are both taken from the fragment's lazy
                // values.
                val longValue = (webcamArchiveDetailFragment.webcamIdLazy.value as Number).toLong()
                val localDate = webcamArchiveDetailFragment.detailLazy.value as SerializableLocalDate

                return webcamArchiveDetailFragmentFactory.create(longValue, localDate)
            }

            7 -> {
                val bannerStateVar = target as BannerState

                val webcamEvent = arg as WebcamEvent
                // Selecting an image stores it in selectedImage. Sharing records a webcam_share
                // tracking event, then launches the share work in the view model's scope. Any
                // other event reaches throwUnsupported.
                if (webcamEvent is SelectArchiveImage) {
                    val bannerStateVar2 = webcamEvent.image

                    val bannerState2 = bannerStateVar2

                    bannerStateVar.selectedImage.setValue(bannerState2)
                    return Unit
                } else if (webcamEvent == ShareWebcam) {
                    bannerStateVar.usageTracker.track(WebcamTrackingEvent("webcam_share"))
                    CoroutineBuilders.launch(
                        ViewModelScopes.scopeOf(bannerStateVar),
                        null,
                        null,
                        ViewModelCoroutineLambda(bannerStateVar, null, 21),
                        3
                    )
                    return Unit
                } else {
                    throwUnsupported()
                    return null
                }
            }

            8 -> {
                val bannerStateVar3 = target as ArchiveImageList

                val key = arg as String
                val arrayList2 = bannerStateVar3.images

                // Linear search for the first image whose key equals arg; with duplicate keys the
                // earliest wins, and with no match no event is sent.
                val iterator3 = arrayList2.iterator()

                var bannerState3: ArchiveImage? = null
                while (iterator3.hasNext()) {
                    val element = iterator3.next()

                    val image = element as ArchiveImage
                    if (image.key == key) {
                        bannerState3 = image
                        break
                    }
                }

                if (bannerState3 != null) {
                    bannerStateVar3.onEvent.invoke(SelectArchiveImage(bannerState3))

                }

                return Unit
            }

            10 -> {
                val webcamDetailFragment = target as WebcamDetailFragment
                val factory = arg as WebcamDetailViewModel.WebcamDetailViewModelFactory

                // The id is converted from whatever Number the lazy holds to Long before the
                // factory call, and the tracking source comes from another lazy on the fragment.
                val longValue2 = (webcamDetailFragment.webcamIdLazy.value as Number).toLong()

                val from = webcamDetailFragment.sourceLazy.value as Source

                return factory.create(longValue2, from)
            }

            11 -> {
                val mapController = target as TourMapController

                val entries = arg as List<*>

                val listF =
                    mapController.listA as (List<Long>) -> Unit // cast

                // Entry ids are parsed as Long and any that fail are dropped, so ids "12", "x",
                // "7" give [12, 7]; an empty list still calls listA with an empty list.
                val arrayList2 =
                    ArrayList<Long>()

                val iterator =
                    entries.iterator()

                while (iterator.hasNext()) {
                    val entry = iterator.next() as SelectedEntry

                    val longOrNull =
                        entry.id.toLongOrNull()
                    if (longOrNull != null) {
                        arrayList2.add(longOrNull)
                    }
                }

                listF.invoke(arrayList2)
                return Unit
            }

            9 -> {
                val webcamArchiveFragment = target as WebcamArchiveFragment

                val archiveFragmentFactory = arg as WebcamArchiveViewModel.Factory

                // Only the archive id is needed here, unlike branch 6, which also passes a date.
                val longValue3 = (webcamArchiveFragment.archiveLazy.value as Number).toLong()

                return archiveFragmentFactory.create(longValue3)
            }

            else -> {
                val yearlyReviewFragment = target as YearlyReviewFragment

                val factory = arg as YearlyReviewViewModel.YearlyReviewViewModelFactory

                // Bundle.getInt returns 0 when the year argument is missing, so a missing year is
                // passed as 0.
                return factory.create(yearlyReviewFragment.requireArguments().getInt("year"))
            }
        }
    }
}
