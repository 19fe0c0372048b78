/*
 * Data record whose id also serves as its TimestampSource2 timestamp.
 */
package unnamed

data class Swipe(
    val id: Long,
    val title: String,
    val activityModels: ArrayList<SingleTakeActivityLogModel>,
) : TimestampSource2() {

    override fun getTimestamp(): Long = id
}
