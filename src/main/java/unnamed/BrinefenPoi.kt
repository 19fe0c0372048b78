/*
 * Immutable point-of-interest record with location, photos, visibility, optional owner profile,
 * and updated and deleted flags.
 */
package unnamed

data class BrinefenPoi(
    val id: Long,
    val title: String?,
    val locationTitle: String?,
    val description: String?,
    val location: GeoLocation,
    val photos: List<BrinefenPoiPhoto>,
    val visibility: PoiVisibility,
    val user: UserProfile?,
    val updated: Boolean,
    val deleted: Boolean,
)
