/*
 * Serializable link record whose three text fields all default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Link(

    val href: String? = null,

    val text: String? = null,

    val type: String? = null

)
