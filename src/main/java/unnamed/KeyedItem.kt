package unnamed

/** A list item that a diff compares by its key. */
interface KeyedItem {
    val key: Any?
}
