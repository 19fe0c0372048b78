/*
 * Pairs a section title with its list of activities; two sections are equal, and hash alike, when
 * both match.
 */
package unnamed

class ActivitiesSection(val title: String, val activities: ArrayList<Any?>) {
    override fun toString(): String {
        return "ActivitiesSection(title=$title, activities=$activities)"
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + activities.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivitiesSection) return false

        if (title != other.title) return false
        // ArrayList equality compares elements in order, so the same activities in another order
        // make the sections unequal.
        if (activities != other.activities) return false

        return true
    }
}
