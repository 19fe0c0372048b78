/*
 * Exposes UpdateFavoriteEntryRequest's generated serializer as a named module-internal object by
 * delegation.
 */
package unnamed

import kotlinx.serialization.KSerializer

internal object UpdateFavoriteEntryRequestSerializer : KSerializer<UpdateFavoriteEntryRequest> by UpdateFavoriteEntryRequest.serializer()
