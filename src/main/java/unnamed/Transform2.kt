package unnamed

// Written from its callers (RecyclerViewPrefetcher, TaggedDispatcher): gives the width and height to preload an item at, or null to skip it.
fun interface Transform2 {
    fun mapToIds(item: Any?): IntArray?
}
