// Written from their caller (TourDetailEmitter, the tour detail's navigation events): the events and what the detail's
// navigation delegate does for them. A target is a point the device's navigation leads to; without one it leads to the
// tour's start, as the menu's "navigate to start" does. No file sends these events yet.
package unnamed

/** Where the device's navigation leads from the tour detail. */
sealed interface TourNavigationEvent

/** To [target]. */
data class NavigateWithTarget(val target: LatLng2) : TourNavigationEvent

/** To the tour's start. */
data object NavigateToDefault : TourNavigationEvent

/** Nowhere. */
data object NoNavigation : TourNavigationEvent
