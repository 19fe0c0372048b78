// Written from its caller (UserRatingView's lazy sizes, kinds 16 and 17 of the merged DimensionProvider); the sizes are the older rating view's.
package unnamed

/** Kind 16 gives the rating circle's size (12dp), any other kind the gap between circles (3dp), in pixels. */
class UserRatingSizes(private val kind: Byte) : () -> Float {
    override fun invoke(): Float = when (kind.toInt()) {
        16 -> DimensionUtils.dpToPx(12f)
        else -> DimensionUtils.dpToPx(3f)
    }
}
