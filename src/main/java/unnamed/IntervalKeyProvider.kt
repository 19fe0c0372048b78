/*
 * Finds an item's key by locating its interval and calling that interval's key function with the
 * local index.
 */
package unnamed

abstract class IntervalKeyProvider {
    abstract fun intervals(): ItemIntervals

    open fun getKey(index: Int): Any {
        val interval = intervals().intervalAt(index)
        // Example: global index 7 in an interval starting at 5 gives local index 2.
        val localIndex = index - interval.startIndex
        val key = interval.content.key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        // Used when the interval has no key function or it returns null. This wraps the global
        // index.
        return DefaultItemKey(index)
    }
}
