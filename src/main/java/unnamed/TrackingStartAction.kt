package unnamed

/** How tracking was started; mapped to a [TrackingStartEvent] by RemoteConfigManager. */
enum class TrackingStartAction {
    StartTracking,
    Start,
    StartTour,
    StartActivity,
    RecordTour,
    RecordActivity,
}
