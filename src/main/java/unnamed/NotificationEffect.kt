package unnamed

/** A one-off effect of the notification center ([NotificationCenterState.effects]). */
interface NotificationEffect
