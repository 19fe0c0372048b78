/*
 * Holds one profile image URL string, serialized by UploadUserPhotoResponseDtoSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = UploadUserPhotoResponseDtoSerializer::class)
data class UploadUserPhotoResponseDto(val profileImageUrl: String)
