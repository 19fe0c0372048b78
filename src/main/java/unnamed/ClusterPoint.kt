/*
 * Holds a map point with an id, icon resource, coordinate and click callback, plus a cluster index
 * that stays null until a clustering pass sets it. Equality, hashing and toString cover id,
 * iconRes, location and onClick, never cluster, so reassigning cluster leaves a point's hash
 * unchanged.
 */
package unnamed

class ClusterPoint(
    val id: String,
    val iconRes: Int,
    val location: Coordinate,
    val onClick: () -> Unit,
) {
    /** A photo's position as the activity detail's POI suggestions cluster it; [cluster] is the cluster it joined. */
    constructor(id: String, latitude: Double, longitude: Double) : this(id, 0, Coordinate(latitude, longitude), {})

    val latitude: Double get() = location.latitude
    val longitude: Double get() = location.longitude
    var cluster: Int? = null

    override fun toString(): String {
        return "ClusterPoint(id=$id, iconRes=$iconRes, location=$location, label=null, onClick=$onClick, " +
            "iconUrl=null, iconPlaceholderText=null, placementPriority=0, badgeIconRes=null)"
    }

    override fun hashCode(): Int {
        // label, iconUrl, iconPlaceholderText and badgeIconRes are always null, placementPriority is always 0
        var result = id.hashCode()
        result = result * 31 + iconRes
        result = result * 31 + location.hashCode()
        // Each bare multiply by 31 is a field that contributes zero, in the same order toString
        // lists the fields: label here, then iconUrl, iconPlaceholderText, placementPriority and
        // badgeIconRes after onClick.
        result = result * 31
        result = result * 31 + onClick.hashCode()
        result = result * 31
        result = result * 31
        result = result * 31
        result = result * 31
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClusterPoint) {
            return false
        }
        return id == other.id && iconRes == other.iconRes && location == other.location && onClick == other.onClick
    }
}
