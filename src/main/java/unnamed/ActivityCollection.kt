/*
 * Serializable record pairing a type string with its activity data payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityCollection(
    val type: String,
    val data: ActivityData,
) : CollectionBase()
