package unnamed

import kotlinx.serialization.Serializable

/**
 * The style of a promotional offer: a header background image and a theme, both optional.
 */
@Serializable(with = StyleSerializer::class)
data class OfferStyle(
    @JvmField val headerBackgroundImageUrl: String?,
    @JvmField val theme: String?,
) {
    /** Used by StyleSerializer; seen is the mask of the elements it read. */
    constructor(seen: Int, headerBackgroundImageUrl: String?, theme: String?) : this(headerBackgroundImageUrl, theme)
}
