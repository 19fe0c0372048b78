/*
 * Immutable holder that pairs a list of TrackItem entries with an optional proposed file name;
 * equality and hashing compare both fields.
 */
package unnamed

public class ImportResult(
    public val items: List<TrackItem>,

    public val proposedFilename: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportResult) return false

        if (items != other.items) return false
        if (proposedFilename != other.proposedFilename) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // A null file name hashes to 0, which stays consistent with equals treating two null names
        // as equal.
        result = 31 * result + (proposedFilename?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImportResult(items=$items, poposedFilename=$proposedFilename)"
    }


}
