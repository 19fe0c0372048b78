package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Written from its callers: points and size of Compose's [Rect] as packed longs (an Offset's or a Size's value) for
 * Java code, which cannot call Rect's getters of those types (their JVM names are mangled).
 */
object RectLongs {
    @JvmStatic
    fun topLeft(rect: Rect): Long = rect.topLeft.packedValue

    @JvmStatic
    fun center(rect: Rect): Long = rect.center.packedValue

    @JvmStatic
    fun size(rect: Rect): Long = rect.size.packedValue
}
