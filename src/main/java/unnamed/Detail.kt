/*
 * Serializable data record of ids, reference, type and name; importance and subType default to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Detail(
    val id: String,
    val reference: String,
    val referenceId: String,
    val type: String,
    val name: String,
    val importance: Int? = null,
    val subType: String? = null,
)
