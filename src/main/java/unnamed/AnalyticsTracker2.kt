/*
 * Tracking contract; only property setting and event tracking must be implemented.
 */
package unnamed

interface AnalyticsTracker2 {
    fun logSimple(context: TrackingContext?) {}
    fun logWithExtras(context: TrackingContext?, map: Map<*, *>) {}

    fun setUserProperty(value: Any?, name: String)

    fun track(event: EventData)
}
