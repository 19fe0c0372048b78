/*
 * A mutable pair of nullable integers, exposed as NumericRange minimum and maximum, with value
 * equality, copying and a start-end text form.
 */
package unnamed

class IntegerPair(
    @JvmField var start: Int?,
    @JvmField var end: Int?,
) : NumericRange, Copyable {
    override var minimum: Int?
        get() = start
        set(value) {
            start = value
        }

    override var maximum: Int?
        get() = end
        set(value) {
            end = value
        }

    override fun copy(): Any = IntegerPair(start, end)

    override fun equals(other: Any?): Boolean =
        other is IntegerPair && start == other.start && end == other.end

    override fun hashCode(): Int = (start?.hashCode() ?: 0) * 31 + (end?.hashCode() ?: 0)

    /**
     * Null parts print as ??, so IntegerPair(3, null) shows 3-??.
     */
    override fun toString(): String {
        val start = start ?: "??"
        val end = end ?: "??"
        return "$start-$end"
    }
}
