/*
 * Profile update payload with three optional names, encoded by a custom serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = UpdateProfileRequestDtoSerializer::class)
data class UpdateProfileRequestDto(
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
)
