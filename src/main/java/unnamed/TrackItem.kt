/*
 * Holds a track item's id, track, title, statistics set and time flag. Its toString, hashCode and
 * equals are value-based over all five fields, as a data class would generate them.
 */
package unnamed

class TrackItem(
    val id: Long,
    val track: Track3,
    val title: String,
    val statistics: Set<TrackStatistic>,
    val hasTimeValues: Boolean
) {

    override fun toString(): String {
        val track = track
        val title = title
        val statistics = statistics
        val hasTimeValues = hasTimeValues
        // Prints as Item(...) rather than TrackItem(...).
        return "Item(id=$id, track=$track, title=$title, statistics=$statistics, hasTimeValues=$hasTimeValues)"
    }

    override fun hashCode(): Int {
        // Folds each field into the hash in declaration order, multiplying the running result by
        // 31 and adding the next field's hash.
        var result = id.hashCode() * 31 + track.hashCode()
        return (((result * 31 + title.hashCode()) * 31) + statistics.hashCode()) * 31 + hasTimeValues.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TrackItem
                && id == other.id
                && track == other.track
                && title == other.title
                && statistics == other.statistics
                && hasTimeValues == other.hasTimeValues
            ) {
                return true
            }

            return false
        }

        return true
    }
}
