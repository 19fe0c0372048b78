package unnamed

/** Base of the live tracking click event (LiveTrackingClicked). */
abstract class LiveTrackingEvent
