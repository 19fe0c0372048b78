package unnamed

/** A usage tracking event of the POI features (action and metadata pairs). */
typealias PoiUsageEvent = TrackingEvent
