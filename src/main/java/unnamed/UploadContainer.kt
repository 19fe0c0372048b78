/*
 * A serializable generic wrapper that puts any payload under a single data field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UploadContainer<T>(val data: T)
