/*
 * Usage event keyed by its action, with optional metadata.
 */
package unnamed

data class UsageTrackingEvent(
    val action: String,
    override val metadata: List<*>?
) : MetadataHolder {
    override val key: String
        get() = action

    /**
     * Returns a new event with the same action and the given list as metadata, leaving this one
     * unchanged.
     */
    override fun withItems(arrayList: ArrayList<*>): MetadataHolder {
        return UsageTrackingEvent(
            action = action,
            metadata = arrayList,
        )
    }

    override fun toString(): String = "UsageTrackingEventActivity(action=$action, metadata=$metadata)"
}
