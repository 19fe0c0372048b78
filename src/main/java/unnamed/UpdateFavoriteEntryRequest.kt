/*
 * Serializable body whose position key must be present when decoded, though it may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateFavoriteEntryRequest(
    val position: Double?
)
