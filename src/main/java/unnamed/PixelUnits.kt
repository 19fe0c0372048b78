package unnamed

// Whole-pixel dp conversion for map ornament margins.
object PixelUnits {
    @JvmStatic fun dp(dp: Int): Int = DisplayUnits.dpToPx(dp)
}
