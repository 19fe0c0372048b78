/*
 * A serializable data pair holding a label string and a text string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Fact(val label: String, val text: String)
