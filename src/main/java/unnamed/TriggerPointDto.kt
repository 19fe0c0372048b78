/*
 * A serializable trigger point; a missing threshold decodes as 1, and a missing repeatEvery
 * decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TriggerPointDto(
    val moment: String,
    val threshold: Long = 1,
    val repeatEvery: Long? = null,
)
