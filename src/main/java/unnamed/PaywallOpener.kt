// Moved out of the merged PlatformCallbackHelper: its trackPurchase, which PaywallNavigator calls on the instance the
// activity graph hands it (SwitchingProvider's id 4). The navigation controller stands where the tree named ButtonAction
// (its currentEntry is the current back-stack entry), and the navigation goes through navigateSafe for ScreenArguments.
package unnamed

import androidx.navigation.NavController
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

/** Opens the purchase screen with the options of a paywall. */
class PaywallOpener {
    fun trackPurchase(
        buttonAction: NavController,
        options: PaywallOptions,
    ) {
        val platformConfiguration = buttonAction.currentBackStackEntry
        // Returns without navigating when the purchase destination is already the current entry.
        if (platformConfiguration != null && platformConfiguration.destination.id == R.id.purchaseActionFragment
        ) {
            return
        }

        val tourerResponse = PurchaseTrackingOptions(
            options.feature,
            options.referrer,
            options.referrerDetails,
        )

        buttonAction.navigateSafe(
            OpenBillingDestination(
                tourerResponse,
                options.offer
            ),
            null
        )
    }
}
