package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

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

            else -> when (val it = value as OfflineMapDownloadEvent) {
                is PurchaseNeeded -> {
                    // The purchase screen opens with offline maps and tour details as fixed labels
                    // and the event's own source.
                    fragment.billingNavigationDelegate.openPurchase(
                        PurchaseTrackingOptions(
                            "offline_maps",
                            "tour_details",
                            it.source,
                            null,
                        ),
                    )
                }

                // Shown as a plain message rather than an error.
                DownloadUnavailable -> {
                    ToastUtils.showMessage(
                        fragment,
                        fragment.getString(
                            R.string.tour_details_messages_areadownload_nointernet,
                        ),
                    )
                }

                is DownloadFailed -> {
                    // The error is logged first, then shown to the user.
                    Timber.Forest.e(it.error, "downloadOfflineMapForTour")
                    ToastUtils.showError(fragment, it.error, null)
                }
            }
        }
    }
}
