/*
 * Serializable detail record; only id is required, and every other field defaults to null when
 * absent.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Because id has no default, decoding fails if the input lacks it.
 */
@Serializable
data class WebcamDetailDto(
    val id: Long,
    val type: Int? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val elevation: Int? = null,
    val description: String? = null,
    val location: String? = null,
    val viewingDirection: String? = null,
    val copyright: String? = null,
    val copyrightLink: String? = null,
    val aspectRatio: Double? = null,
    val image: String? = null,
    val thumbnail: String? = null,
    val archiveBaseLink: String? = null,
    val archiveImageBaseLink: String? = null,
    val videoLink: String? = null
)
