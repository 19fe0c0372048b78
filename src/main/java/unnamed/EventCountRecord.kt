/*
 * Pairs an event name with its count; toString prints DatabaseEventCounts.
 */
package unnamed

data class EventCountRecord(
    @JvmField val event: String,
    @JvmField val count: Int,
) {
    override fun toString(): String = "DatabaseEventCounts(event=$event, count=$count)"
}
