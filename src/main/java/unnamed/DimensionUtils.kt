package unnamed

// Fractional-pixel dp conversion, for sizes drawn as floats.
object DimensionUtils {
    @JvmStatic fun dpToPx(dp: Float): Float = Units.dpToPx(dp)

    @JvmStatic fun dpIntToPx(dp: Int): Float = Units.dpToPx(dp.toFloat())
}
