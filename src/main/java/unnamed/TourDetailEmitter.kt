package unnamed

import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Kind 1 (the offline map offer's outcomes) was moved to TourDetailOfflineEmitter. Kind 0's events
// (TourNavigationEvents.kt) are sent by no file, so nothing collects with this class yet.
internal class TourDetailEmitter(
    private val scope: CoroutineScope,
    private val fragment: TourDetailFragment,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Kind 0 handles navigation and does nothing when there is no current tour id.
            0 -> {
                val it = value as TourNavigationEvent
                val tourId = fragment.viewModel17.currentTourId() ?: return
                when (it) {
                    is NavigateWithTarget -> fragment.navigationDelegate.navigateToTarget(it.target, tourId)

                    NavigateToDefault -> fragment.navigationDelegate.navigateToDefault(tourId)

                    is NoNavigation -> Unit
                }
            }
        }
    }
}
