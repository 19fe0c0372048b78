/*
 * Holds an action string with optional metadata. action serves as key, and withItems returns a
 * copy with new metadata.
 */
package unnamed

data class UsageTrackingEventSettings(
        val action: String,
        override val metadata: List<Any?>?,
) : MetadataHolder {

    override fun withItems(items: ArrayList<*>): MetadataHolder = UsageTrackingEventSettings(
            action = action,
            metadata = items,
    )

    override val key: String get() = action
}
