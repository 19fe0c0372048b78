/*
 * Serializable record where every field defaults to null, so any may be missing when decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WebcamArchiveImageDto(
    val hour: Int? = null,
    val min: Int? = null,
    val fileTime: Long? = null,
    val src: String? = null,
    val sFileTime: String? = null
)
