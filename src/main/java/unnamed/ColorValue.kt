package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Reads and converts packed color longs through the compose Color API. */
object ColorValue {
    val transparent: Long = Color.Transparent.value.toLong()
    val black: Long = Color.Black.value.toLong()

    fun convert(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()
    fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace
    fun alpha(color: Long): Float = Color(color.toULong()).alpha
    fun red(color: Long): Float = Color(color.toULong()).red
    fun green(color: Long): Float = Color(color.toULong()).green
    fun blue(color: Long): Float = Color(color.toULong()).blue
}

/** The compose Color of a packed color long. */
fun ColorValue(color: Long): Color = Color(color.toULong())
