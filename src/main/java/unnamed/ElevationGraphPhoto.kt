/*
 * A parcelable photo entry holding only a thumbnail URL and optional coordinates; every other
 * PhotoItemInfo field is null and url repeats thumbUrl.
 */
package unnamed

import android.os.Parcelable
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElevationGraphPhoto(
    override val thumbUrl: String,
    val latitude: Double?,
    val longitude: Double?,
) : PhotoItemInfo, Parcelable {
    override val category: Instant? = null
    override val date: String? = null
    override val id: Long? = null
    override val imageUrl: String? = null
    /**
     * Yields a location only when both latitude and longitude are set, otherwise null.
     */
    override val location: GeoLocation?
        get() {
            val lat = latitude ?: return null
            val lng = longitude ?: return null
            return LatLng2(lat, lng)
        }
    override val slug: String? = null
    override val subtitle: String? = null
    override val title: String? = null
    override val url: String = thumbUrl
}
