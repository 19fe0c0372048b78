package unnamed

/** A usage tracking event of the activity screens (action and metadata pairs). */
typealias ActivityUsageEvent = TrackingEvent
