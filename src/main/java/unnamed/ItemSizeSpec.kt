/*
 * Sizing values for an item. Only minSize, maxSize and getSpacing have no defaults.
 */
package unnamed

interface ItemSizeSpec {
    val minSize: Long
    val maxSize: Long
    val startInset: Float
        get() = 0.0f
    val elevation: Float
        get() = 2.0f
    /**
     * Two floats of 48 packed into one Long.
     */
    val defaultSize: Long
        get() = androidx.compose.ui.util.packFloats(48.0f, 48.0f)
    val maxWidth: Float
        get() = Float.MAX_VALUE

    fun getSpacing(): Float

    fun getCornerRadius(): Float = 16.0f
}
