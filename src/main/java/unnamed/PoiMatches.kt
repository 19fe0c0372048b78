/*
 * Holds up to three optional result sections: tours, public POIs and geo objects. Equality
 * compares all three, and the hash treats each null section as 0 while folding with 31. Two
 * matches with the same sections, including the same missing ones, are therefore equal and hash
 * alike.
 */
package unnamed

public class PoiMatches(
    toursSection: ToursSection?,
    publicPoiSection: NearbyUserPoiSection?,
    geoObjectSection: GeoObjectSection?,
) {
    public val toursSection: ToursSection? = toursSection

    public val publicPoiSection: NearbyUserPoiSection? = publicPoiSection

    public val geoObjectSection: GeoObjectSection? = geoObjectSection

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoiMatches) return false

        if (toursSection != other.toursSection) return false
        if (publicPoiSection != other.publicPoiSection) return false
        if (geoObjectSection != other.geoObjectSection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toursSection?.hashCode() ?: 0
        result = 31 * result + (publicPoiSection?.hashCode() ?: 0)
        result = 31 * result + (geoObjectSection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PoiMatches(toursSection=$toursSection, publicPoiSection=$publicPoiSection, geoObjectSection=$geoObjectSection)"
}
