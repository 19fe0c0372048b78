package unnamed

data class UsageTrackingEventForceUpdate(
    val action: String,
    private val metadata: List<*>?
) : UsageTrackingEvent {

    /**
     * Returns a copy with the new metadata and the same action.
     */
    override fun withMetadata(metadata: ArrayList<*>): UsageTrackingEvent = UsageTrackingEventForceUpdate(action, metadata)

    override fun getKey() = action
    override fun getMetadata() = metadata
}
