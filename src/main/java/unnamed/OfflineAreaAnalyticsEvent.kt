/*
 * Analytics event data with a name and extras, empty unless given.
 */
package unnamed

public data class OfflineAreaAnalyticsEvent(
    override val name: String,
    override val extras: Map<String, Any?> = emptyMap(),
) : EventData
