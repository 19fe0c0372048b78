// Moved unchanged out of TourDetailEmitter (its kind 1, which the tour detail's offline map offer needs; kind 0, the
// tour navigation events, stays there). The offer's failure is `AreaDownloadFailed` here, as
// `DownloadFailed` names the offline areas' status; the purchase's options take three arguments.
package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TourDetailOfflineEmitter(
    private val scope: CoroutineScope,
    private val fragment: TourDetailFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (val it = value as OfflineMapDownloadEvent) {
            is PurchaseNeeded -> {
                // The purchase screen opens with offline maps and tour details as fixed labels
                // and the event's own source.
                fragment.billingNavigationDelegate.openPurchase(
                    PurchaseTrackingOptions(
                        "offline_maps",
                        "tour_details",
                        it.source,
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

            is AreaDownloadFailed -> {
                // The error is logged first, then shown to the user.
                Timber.Forest.e(it.error, "downloadOfflineMapForTour")
                ToastUtils.showError(fragment, it.error, null)
            }
        }
    }
}
