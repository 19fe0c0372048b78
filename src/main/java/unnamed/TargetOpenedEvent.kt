// Written from MainActivity's call; the event name is taken from the first commit's class name, the only name given at that spot.
package unnamed

/** Tracked when the app is opened with a "target" extra; its metadata holds the target and, if given, the campaign. */
data class TargetOpenedEvent(override val metadata: List<*>?) : MetadataHolder {
    override val key: String get() = "target_opened"

    override fun withItems(new: ArrayList<*>): MetadataHolder = TargetOpenedEvent(new)
}
