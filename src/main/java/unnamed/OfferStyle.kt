package unnamed

import kotlinx.serialization.Serializable

/**
 * The style of a promotional offer: a header background image and a theme, both optional.
 */
@Serializable
data class OfferStyle(
    @JvmField val headerBackgroundImageUrl: String?,
    @JvmField val theme: String?,
)
