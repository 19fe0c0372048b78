/*
 * A map style token paired with a GeoLocation, acting as an EventSource whose token is the style.
 * Equality and hashing depend only on the style and the location. The fixed 400, 400 and 7.0 add
 * nothing to equality: they show up as constants in the hash and the text form.
 */
package unnamed

class MapLocation(
    val style: EventHandler2.EventToken,
    val location: GeoLocation
) : EventHandler2.EventSource {
    override val token: EventHandler2.EventToken get() = style

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapLocation) return false
        return style == other.style && location == other.location && 7.0.compareTo(7.0) == 0
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        // Adding constants shifts every hash the same way, so equal style and location still give
        // equal hashes.
        result = result * 31 + 400.hashCode()
        result = result * 31 + 400.hashCode()
        result = result * 31 + location.hashCode()
        result = result * 31 + 7.0.hashCode()
        return result
    }

    override fun toString(): String =
        "Location(style=$style, widthDp=400, heightDp=400, location=$location, zoom=7.0)"
}
