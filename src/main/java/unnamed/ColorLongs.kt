package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours packed in a long (the value of [Color]) for Java callers, which cannot call the
 * inline-class members of [Color].
 */
object ColorLongs {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun equalsImpl(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The boxed compose [Color] of a packed color long, for Java callers that keep colours as objects. */
    @JvmStatic
    fun boxed(color: Long): Any = Color(color.toULong())
}
