package unnamed

/**
 * Sign and three time fields of an offset, each of which may still be unknown.
 */
class OffsetParts(
    override var negative: Boolean?,
    override var hours: Int?,
    override var minutes: Int?,
    override var seconds: Int?,
) : OffsetFieldContainer, Copyable {

    /**
     * Shallow copy with the same four field values.
     */
    override fun copy(): Any = OffsetParts(negative, hours, minutes, seconds)

    override fun equals(other: Any?): Boolean =
        other is OffsetParts &&
            negative == other.negative &&
            hours == other.hours &&
            minutes == other.minutes &&
            seconds == other.seconds

    /**
     * A sum of field hashes, consistent with equals; swapped values such as hours 1 and minutes 2
     * versus hours 2 and minutes 1 collide.
     */
    override fun hashCode(): Int =
        (negative?.hashCode() ?: 0) +
            (hours?.hashCode() ?: 0) +
            (minutes?.hashCode() ?: 0) +
            (seconds?.hashCode() ?: 0)

    // Unknown sign prints as a blank, unknown fields as "??".
    override fun toString(): String =
        StringBuilder(negative?.let { if (it) "-" else "+" } ?: " ")
            .append(hours ?: "??").append(':')
            .append(minutes ?: "??").append(':')
            .append(seconds ?: "??")
            .toString()
}
