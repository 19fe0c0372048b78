/*
 * Wraps a single Tour in a class that kotlinx.serialization can encode and decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrUpdateTourRequest(
    val tour: Tour,
) {
    companion object
}
