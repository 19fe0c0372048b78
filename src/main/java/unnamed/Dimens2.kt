package unnamed

// Whole-pixel dp conversion under the name its Kotlin and Java callers use.
object Dimens2 {
    @JvmStatic fun dpToPx(dp: Float): Int = DisplayUnits.dpToPx(dp)

    /** Rounds to the nearest pixel instead of truncating. */
    @JvmStatic fun roundToPx(dp: Float): Int = Math.round(Units.dpToPx(dp))
}
