package unnamed

data class EventCountRecord(
    val event: String,
    val count: Int,
) {
    /**
     * Example output: DatabaseEventCounts(event=open, count=3), whatever the class is named.
     */
    override fun toString(): String = "DatabaseEventCounts(event=$event, count=$count)"
}
