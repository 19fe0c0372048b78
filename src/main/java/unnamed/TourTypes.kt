package unnamed

import kotlinx.serialization.Serializable

/**
 * Both lists are required when deserializing because neither has a default.
 */
@Serializable
data class TourTypes(
    val categories: List<Category2>,
    val types: List<TourTypesResponseType>,
)
