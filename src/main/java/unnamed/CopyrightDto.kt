package unnamed

import kotlinx.serialization.Serializable

/**
 * Both name and link accept null, so readers must handle either missing.
 */
@Serializable
data class CopyrightDto(
    val name: String?,
    val link: String?
)
