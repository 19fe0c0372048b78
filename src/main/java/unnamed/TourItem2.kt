/*
 * Sealed interface for tour items: each has a timestamp, optional id and texts, a required URL and
 * a geo point.
 */
package unnamed

import kotlinx.datetime.Instant

sealed interface TourItem2 {
    fun getInstant(): Instant
    fun getId(): Long?
    fun getTitle(): String?
    fun getSubtitle(): String?
    fun getSlug(): String?
    fun getImageUrl(): String?
    fun getUrl(): String
    fun getCategory(): String?
    fun getDate(): String?
    fun getGeoPoint(): GeoPoint2
}
