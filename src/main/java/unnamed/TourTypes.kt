/*
 * Serializable category and type lists read from the "Categories" and "Types" keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TourTypes(
    @SerialName("Categories")
    val categories: List<Category2>,
    @SerialName("Types")
    val types: List<TourTypesResponseType>,
)
