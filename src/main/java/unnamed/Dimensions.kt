package unnamed

// Whole-pixel dp conversion under the name its Kotlin and Java callers use.
object Dimensions {
    @JvmStatic fun dpToPx(dp: Float): Int = DisplayUnits.dpToPx(dp)

    @JvmStatic fun dpToPx(dp: Int): Int = DisplayUnits.dpToPx(dp)
}
