package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** The compose color spaces the color helpers convert through. */
object ColorSpaceRegistry {
    val srgb: ColorSpace = ColorSpaces.Srgb
    val oklab: ColorSpace = ColorSpaces.Oklab
}
