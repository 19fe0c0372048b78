package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** The id compose packs into the low 6 bits of a color of this space (0 for sRGB). */
val ColorSpace.id: Int
    get() = (Color(0f, 0f, 0f, 0f, this).value.toLong() and 0x3fL).toInt()
