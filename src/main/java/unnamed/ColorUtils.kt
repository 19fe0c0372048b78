package unnamed

import androidx.compose.ui.graphics.Color

/** Packed Compose colour values from 32-bit ARGB longs, as the Java callers keep them (long). */
object ColorUtils {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun shiftToHighBits(argb: Long): Long = fromArgb(argb)
}
