package unnamed

import kotlinx.datetime.Instant

/** The fields a photo shown on a graph or list offers (implemented by [ElevationGraphPhoto]). */
interface PhotoItemInfo {
    val thumbUrl: String
    val category: Instant?
    val date: String?
    val id: Long?
    val imageUrl: String?
    val location: GeoLocation?
    val slug: String?
    val subtitle: String?
    val title: String?
    val url: String
}
