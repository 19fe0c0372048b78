package unnamed

/** A usage tracking event: its action name and its metadata entries, as UsageTracker.track takes it. */
data class TrackingEvent(
    val action: String,
    override val metadata: List<*>? = null,
) : MetadataHolder {
    override val key: String get() = action

    override fun withItems(new: ArrayList<*>): MetadataHolder = TrackingEvent(action, new)
}

/** The same usage tracking event, by the name other callers use. */
typealias UsageEvent = TrackingEvent
