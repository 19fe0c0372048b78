/*
 * Pairs a raw speed value with its ready-made display text.
 */
package unnamed

data class PaceColumnModel(
    val speed: Float,
    val formatted: String
)
