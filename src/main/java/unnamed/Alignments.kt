/*
 * Exposes Compose's Alignment constants as @JvmField fields, so Java callers read them as static
 * fields; many names map to one constant.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the names the code uses. */
object Alignments {
    /**
     * CENTER and center are both the two-dimensional Alignment.Center.
     */
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    /**
     * DEFAULT and BOX_DEFAULT both resolve to TopStart, the same value as TOP_START.
     */
    @JvmField val DEFAULT: Alignment = Alignment.TopStart
    @JvmField val BOX_DEFAULT: Alignment = Alignment.TopStart
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val BOTTOM_CENTER: Alignment = Alignment.BottomCenter
    /**
     * START through columnDefault and horizontal are five names for the horizontal-only
     * Alignment.Start.
     */
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val columnDefault: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontal: Alignment.Horizontal = Alignment.Start
    /**
     * end is Alignment.End, which flips side in right-to-left layouts.
     */
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    /**
     * TOP through DEFAULT_VERTICAL are five names for the vertical-only Alignment.Top.
     */
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val rowDefault: Alignment.Vertical = Alignment.Top
    @JvmField val rowVertical: Alignment.Vertical = Alignment.Top
    @JvmField val ROW_VERTICAL: Alignment.Vertical = Alignment.Top
    @JvmField val DEFAULT_VERTICAL: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
