/*
 * Serializable data class describing a type by id, name, category and flags, whose toString prints
 * the prefix "Type(" instead of the class name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityType(
    val id: Long,
    val name: String,
    val categoryId: Long,
    val searchable: Boolean,
    val activity: Boolean,
    val nameAlias: String,
) {
    override fun toString(): String =
        "Type(id=$id, name=$name, categoryId=$categoryId, searchable=$searchable, activity=$activity, nameAlias=$nameAlias)"
}
