/*
 * A serializable property-and-value pair, with a companion object for serializer lookup.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val property: String,
    val value: String,
) {
    companion object
}
