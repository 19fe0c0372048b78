/*
 * Category record serialized under the JSON keys ID, Name and NameAlias.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Category2(
    @SerialName("ID")
    val id: Long,
    @SerialName("Name")
    val name: String,
    @SerialName("NameAlias")
    val nameAlias: String
) {
    /**
     * The printed label omits the 2 suffix.
     */
    override fun toString(): String = "Category(id=$id, name=$name, nameAlias=$nameAlias)"
}
