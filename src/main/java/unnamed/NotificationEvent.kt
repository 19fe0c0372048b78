package unnamed

/** A user event of the notification center ([NotificationCenterState.eventSink]). */
interface NotificationEvent
