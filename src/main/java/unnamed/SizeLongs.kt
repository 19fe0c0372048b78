package unnamed

import androidx.compose.ui.geometry.Size

/** Written from its callers: Compose's [Size] packed in a long (its value) for Java callers, which cannot call Size's inline-class members. */
object SizeLongs {
    @JvmStatic
    fun equalsImpl(first: Long, second: Long): Boolean = Size(first) == Size(second)
}
