package unnamed

/** The tracking start type reported for a [TrackingStartAction]. */
enum class TrackingStartEvent {
    StartTracking,
    Start,
    StartTour,
    StartActivity,
    RecordTour,
    RecordActivity,
}
