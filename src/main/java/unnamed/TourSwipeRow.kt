package unnamed

/**
 * Base of the home feed's tour swipe rows. As for Swipe, the id serves as the timestamp, which the
 * feed adapter uses as the stable id.
 */
abstract class TourSwipeRow : TimestampSource2() {
    abstract val id: Long
    abstract val title: String
    abstract val tours: ArrayList<Any?>

    override fun getTimestamp(): Long = id
}
