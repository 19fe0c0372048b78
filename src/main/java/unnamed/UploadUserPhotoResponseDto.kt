package unnamed

import kotlinx.serialization.Serializable

/**
 * profileImageUrl has no default, so a response without it fails to decode.
 */
@Serializable
data class UploadUserPhotoResponseDto(val profileImageUrl: String)
