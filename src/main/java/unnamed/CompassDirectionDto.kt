package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class CompassDirectionDto
