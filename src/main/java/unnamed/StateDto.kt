/*
 * Serializable state record read from keys ID, ID_Staat and Name, where only ID must be present.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateDto(
    @SerialName("ID")
    val id: Long,
    @SerialName("ID_Staat")
    val countryId: Long? = null,
    @SerialName("Name")
    val name: String? = null,
)
