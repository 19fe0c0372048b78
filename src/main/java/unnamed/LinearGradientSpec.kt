/*
 * Holds gradient parameters and builds the shader once, at construction, from the colors and stops
 * between two points on the x axis. Equality and hashing cover only the six constructor values,
 * not the derived animatable, transform, shader or paint.
 */
package unnamed

class LinearGradientSpec(
    val shape: Spec,
    val color: Int,
    val width: Float,
    val colors: List<Any>,
    val stops: List<Any>?,
    val length: Float,
) {
    val animatable = zha.a(0.0f)
    val transform = h2b.a()
    val shader: ShaderWrapper
    val paint = oz3.c()

    init {
        // Packed point (x = -length / 2, y = 0); flipping both sign bits gives the mirrored end point
        val point = (((-length) / 2.0f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        // Example: with length 100 the start is (-50, 0) and the end is (50, -0.0), a horizontal
        // span of that length centred on the origin.
        shader = ShaderWrapper(ex8.a(point, point xor (Long.MIN_VALUE or 0x80000000L), colors, stops))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as LinearGradientSpec
        return shape == other.shape &&
            color == other.color &&
            width == other.width &&
            colors == other.colors &&
            stops == other.stops &&
            length == other.length
    }

    /**
     * Uses the same fields as equals, so equal specs hash alike; color is added as its raw Int.
     */
    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + color
        result = 31 * result + width.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + length.hashCode()
        return result
    }
}
