/*
 * Result holding an id, title, description and LatLng location, with equality, hashing and text
 * form written by hand over those four fields.
 */
package unnamed

class RemoteResult(
    val id: Long,
    val title: String,
    val description: String,
    val location: LatLng,
) : ResultBase() {
    /**
     * Equal only to another RemoteResult whose four fields all match; nothing from ResultBase
     * takes part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteResult) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (location != other.location) return false

        return true
    }

    /**
     * Folds the field hashes in the same order as equals with multiplier 31, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteResult(id=$id, title=$title, description=$description, location=$location)"
    }
}
