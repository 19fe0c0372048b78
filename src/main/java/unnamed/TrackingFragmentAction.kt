/*
 * Callback object that runs one of several tracking-screen actions on the given fragment, chosen
 * by actionId when invoked. Ids 0 to 4 open a purchase, open the stats panel, show a filter
 * dialog, close the stats panel or post sheet event 26. Any other id dismisses the badge and posts
 * sheet event 27.
 */
package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.tracking.ui.TrackingFragment

class TrackingFragmentAction(
    val fragment: TrackingFragment,
    val actionId: Byte,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            when (actionId.toInt()) {
                0 -> billingNavigationDelegate.openPurchase(
                    PurchaseTrackingOptions("custom_stats", "settings"),
                )
                1 -> trackingViewModel.statsPanelState.value.onEvent.invoke(OpenStatsPanel)
                2 -> {
                    val callback = TrackingDialogCallback(fragment, 1)
                    val dialog = FilterMenuDialogFragment()
                    // Dialog results come back to the fragment through a TrackingDialogCallback
                    // with id 1.
                    dialog.onResult = callback
                    dialog.mode = FilterMenuMode.Standard
                    dialog.observeWithClassName(fragment)
                }
                3 -> trackingViewModel.statsPanelState.value.onEvent.invoke(CloseStatsPanel)
                // The handler is queued first, and notifyEvent then hands it to the bottom sheet.
                4 -> bottomSheetState.run {
                    onBottomSheetEventsHandlers.add(SheetEventHandler(26))
                    notifyEvent()
                }

                else -> {
                    trackingViewModel.badgeState.value.onEvent.invoke(DismissBadge)
                    bottomSheetState.run {
                        onBottomSheetEventsHandlers.add(SheetEventHandler(27))
                        notifyEvent()
                    }
                }
            }
        }
    }
}
