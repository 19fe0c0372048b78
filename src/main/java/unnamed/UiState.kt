/*
 * Immutable profile view state covering identity, optional display fields, friend text, and pro
 * and friend flags.
 */
package unnamed

data class UiState(
    val userId: String,
    val avatarUrl: String?,
    val name: String?,
    val initials: String?,
    val friendsInfo: QuantityText,
    val isPro: Boolean,
    val isFriend: Boolean,
)
