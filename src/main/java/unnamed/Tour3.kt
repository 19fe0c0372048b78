/*
 * Holds a tour id with a title and a list of points, implementing Titled2. Equality and hashing
 * use all three fields.
 */
package unnamed

public class Tour3(
    public val tourId: Long,
    override val title: String,
    override val items: List<Point>
) : Titled2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Tour3) {
            return false
        }

        if (title != other.title) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (tourId != other.tourId) {
            return false
        }

        return true
    }

    /**
     * Hashes title, items and tourId in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + tourId.hashCode()
        return result
    }

    /**
     * The text uses the name Tour and labels items as points, so it differs from the class and
     * property names.
     */
    override fun toString(): String {
        return "Tour(title=$title, points=$items, tourId=$tourId)"
    }
}
