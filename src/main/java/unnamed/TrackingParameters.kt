package unnamed

/** Builds the metadata list of a usage event: UsageTracker.track reads each item as a key/value pair. */
object TrackingParameters {
    @JvmStatic
    fun add(entry: Map.Entry<*, *>, key: String, list: MutableList<in Pair<String, Any?>>) {
        list.add(Pair(key, entry.value))
    }

    @JvmStatic
    fun addEntry(entry: Map.Entry<*, *>, key: String, list: MutableList<in Pair<String, Any?>>) = add(entry, key, list)

    @JvmStatic
    fun addParameter(entry: Map.Entry<*, *>, key: String, list: MutableList<in Pair<String, Any?>>) = add(entry, key, list)
}
