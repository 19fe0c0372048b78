package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of [TourTypes.types]. The keys are those of the older version's tour type in the tree
 * (at/brinefen/tour_library/db/model/TourType.kt), in the style of the category entries ("ID", "Name", "NameAlias").
 */
@Serializable
data class TourTypesResponseType(
    @SerialName("ID")
    val typeId: Long,
    @SerialName("Name")
    val name: String,
    @SerialName("ID_Categories")
    val categoryId: Long,
    @SerialName("Searchable")
    val searchable: Boolean,
    @SerialName("Activity")
    val activity: Boolean,
    @SerialName("NameAlias")
    val nameAlias: String,
)
