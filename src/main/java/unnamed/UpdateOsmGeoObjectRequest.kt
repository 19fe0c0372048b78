/*
 * Holds a geo object update with a required geometry and four nullable fields. Equality, hashing
 * and the string form are written by hand and cover all five fields by value.
 */
package unnamed

class UpdateOsmGeoObjectRequest(
    geometry: String,
    facts: String?,
    summary: String?,
    galleries: String?,
    locationTitle: String?,
) {
    val geometry: String
    val facts: String?
    val summary: String?
    val galleries: String?
    val locationTitle: String?

    init {
        this.geometry = geometry
        this.facts = facts
        this.summary = summary
        this.galleries = galleries
        this.locationTitle = locationTitle
    }

    override fun toString(): String {
        return "UpdateOSMGeoObjectRequest(geometry=$geometry, facts=$facts, summary=$summary, galleries=$galleries, locationTitle=$locationTitle)"
    }

    override fun hashCode(): Int {
        // Each field is folded in with 31, and a null field counts as 0. With all four nullable
        // fields null, for example, the result is geometry.hashCode() * 31^4, wrapping on Int
        // overflow.
        var hash = geometry.hashCode() * 31
        hash = (hash + (if (facts != null) facts.hashCode() else 0)) * 31
        hash = (hash + (if (summary != null) summary.hashCode() else 0)) * 31
        hash = (hash + (if (galleries != null) galleries.hashCode() else 0)) * 31
        return hash + (if (locationTitle != null) locationTitle.hashCode() else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing the five fields one by one.
        if (other == null || this::class != other::class) return false
        other as UpdateOsmGeoObjectRequest
        if (geometry != other.geometry) return false
        if (facts != other.facts) return false
        if (summary != other.summary) return false
        if (galleries != other.galleries) return false
        if (locationTitle != other.locationTitle) return false
        return true
    }
}
