/*
 * Data holder tying an item to a start–end span and a tag.
 */
package unnamed

data class Range2<T>(val item: T, val start: Int, val end: Int, val tag: String) {

    /**
     * Takes the item last and supplies an empty tag.
     */
    constructor(start: Int, end: Int, item: T) : this(item, start, end, "")

    init {
        // Equal bounds are accepted; only start greater than end is rejected.
        if (start > end) PreconditionErrors.checkArgument("Reversed range is not supported")
    }

    override fun toString(): String = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
