package unnamed

/** An entry of a list (search suggestions such as a [Suggestion], month statistics...); [itemId] is its stable list id. */
abstract class ListItem {
    abstract val itemId: Long
}
