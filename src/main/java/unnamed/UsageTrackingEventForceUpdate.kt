/*
 * Event record keyed by its action string; withItems copies it with new metadata and the same
 * action.
 */
package unnamed

data class UsageTrackingEventForceUpdate(
    val action: String,
    override val metadata: List<*>?
) : MetadataHolder {

    override val key: String
        get() = action

    override fun withItems(new: ArrayList<*>): MetadataHolder = UsageTrackingEventForceUpdate(action, new)
}
