/*
 * Serializable request body carrying notification ids; two requests are equal when their lists
 * hold the same ids in the same order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class MarkNotificationsAsReadRequest(public val ids: List<Int>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkNotificationsAsReadRequest) return false

        return ids == other.ids
    }

    override fun hashCode(): Int = ids.hashCode()

    override fun toString(): String = "MarkNotificationsAsReadRequest(ids=$ids)"
}
