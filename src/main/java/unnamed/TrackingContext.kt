package unnamed

/** Context handed to [AnalyticsTracker2.logSimple] and [AnalyticsTracker2.logWithExtras]. */
interface TrackingContext
