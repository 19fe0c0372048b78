/*
 * A serializable pair of a source's name and its URL string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Source(
    val name: String,
    val url: String
) {
    companion object
}
