/*
 * Handles tour detail screen callbacks, with the action picked by type. 0 opens the gallery at a
 * media item, 1 opens an item of the current tour, 2 navigates to an activity, and 3 opens an
 * avalanche warning report. Any other value shows details for an id. Each branch uses the host
 * fragment's detail view model or a navigation delegate and returns Unit.
 */
package unnamed

import android.net.Uri
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Source
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import timber.log.Timber

class TourDetailActions(val host: TourDetailHost, val type: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type.toInt()) {
            0 -> {
                val id = p1 as Long
                val viewModel: TourDetailViewModel = host.fragment.getDetailViewModel()
                val state = viewModel.state.value
                // Nothing happens while the state or its gallery is null.
                if (state != null) {
                    val gallery = state.gallery
                    if (gallery != null) {
                        // Gallery items are pairs whose first element is the media. An id that is
                        // not found gives -1, and nothing is published.
                        val index = gallery.items.indexOfFirst {
                            ((it as Pair<*, *>).first as GalleryMedia).id == id
                        }
                        if (index >= 0) {
                            viewModel.events.tryPublish(OpenGalleryEvent(index))
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val id = p1 as Long
                val fragment: TourDetailFragment = host.fragment
                val navigationDelegate = fragment.getNavigationDelegate()
                val tourId = fragment.getDetailViewModel().currentTourId()
                // Without a current tour id, the click is dropped.
                if (tourId != null) {
                    navigationDelegate.open(tourId, id)
                }
                return Unit
            }

            2 -> {
                val id = p1 as Long
                val delegate = host.fragment.activityDetailNavigationDelegate
                delegate.navigate(Source.TOUR_DETAILS, ActivityTarget(id), false)
                return Unit
            }

            3 -> {
                val avalancheWarningId = p1 as String
                val viewModel = host.fragment.getDetailViewModel()
                val events = viewModel.events
                // When avalanche info is not available, an upgrade prompt is published instead. An
                // id with no matching warning does nothing.
                if (viewModel.isAvalancheInfoAvailable()) {
                    val warning = (viewModel.avalancheWarnings.items.value as Iterable<*>)
                        .firstOrNull { (it as AvalancheWarning).id == avalancheWarningId } as AvalancheWarning?
                    if (warning != null) {
                        // A failure to parse or publish the link is only logged at error level.
                        try {
                            val uri = Uri.parse(warning.report.url)
                            events.tryPublish(OpenUrlEvent(uri))
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to open avalanche warning link")
                        }
                    }
                } else {
                    events.tryPublish(UpgradeRequiredEvent)
                }
                return Unit
            }

            else -> {
                val id = p1 as Long
                host.fragment.getDetailViewModel().events.tryPublish(ShowDetailsEvent(id))
                return Unit
            }
        }
    }
}
