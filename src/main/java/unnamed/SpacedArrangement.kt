@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose's spaced arrangement ([Arrangement.SpacedAligned]: [space] in dp between the children,
 * mirrored in Rtl when [rtlMirror], the group placed by [alignment]) under a constructor the Java
 * callers can reach; SpacedAligned's own constructor is hidden from Java.
 */
class SpacedArrangement(
    space: Float,
    rtlMirror: Boolean,
    alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical by Arrangement.SpacedAligned(space.dp, rtlMirror, alignment)
