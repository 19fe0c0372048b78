/*
 * Wraps one activity record and passes its id plus 8 to Ratio. Equality, hashing and the text form
 * depend only on the wrapped item.
 */
package unnamed

public class UserActivityItem(public val item: UserActivityData) : Ratio(item.id + 8) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityItem) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "UserActivity(" +
                "item=$item" +
                ")"
    }
}
