/*
 * Records an item's start with an end that can be filled in later, then turns it into a Range2.
 */
package unnamed

public data class MutableRange
public constructor(
    public val item: Any?,
    public val start: Int,
    public var end: Int = Int.MIN_VALUE,
    public val tag: String = "",
) {
    public fun toRange(checkIndex: Int): Range2<Any?> {
        // Int.MIN_VALUE means the end is unset, so checkIndex stands in: an unset end with
        // toRange(9) gives end 9.
        val end = if (end != Int.MIN_VALUE) end else checkIndex
        if (end == Int.MIN_VALUE) {
            PreconditionErrors.checkState("Item.end should be set first")
        }
        return Range2(item, start, end, tag)
    }
}
