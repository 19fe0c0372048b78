// Written from its callers (MainEventCollector); behaviour inferred from its name and types, not held by the tree.
package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable

/** One-off events of the main view model that MainEventCollector (mode 0) carries out on the activity. */
sealed interface MainEvent {
    /** Opens the purchase screen with [destination]'s tracking options. */
    data class BillingEvent(val destination: PurchaseTrackingOptions) : MainEvent

    /** Shows the info banner. */
    data object ShowInfoEvent : MainEvent

    /** Hides the info banner. */
    data object HideInfoEvent : MainEvent

    /** Opens the detail of the tracked activity [tourId] on its map. */
    data class TrackingEvent(val tourId: UserActivityIdentifierParcelable) : MainEvent

    /** Shows [engagement] unless the activity is finishing. */
    data class EngagementEvent(val engagement: Any?) : MainEvent

    /** Hands the grant state of the required permissions to the view model. */
    data object CheckPermissionsEvent : MainEvent

    /** Shows the soft update prompt. */
    data object SoftModeEvent : MainEvent

    /** Shows the hard update prompt. */
    data object HardModeEvent : MainEvent
}
