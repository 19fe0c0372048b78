/*
 * Serializable trigger whose type falls back to "fake" when absent from the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Trigger(
  val type: String = "fake"
)
