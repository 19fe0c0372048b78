package unnamed

/**
 * A row of the category list; id is the adapter's stable item id.
 */
abstract class CategoryBase {
    abstract val id: Long
}
