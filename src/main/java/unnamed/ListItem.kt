package unnamed

/** An entry of the search suggestions list (e.g. a [Suggestion]); [itemId] is its stable list id. */
abstract class ListItem {
    abstract val itemId: Long
}
