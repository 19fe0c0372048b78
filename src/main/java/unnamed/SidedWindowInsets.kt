/*
 * Wraps another insets value and passes through only the sides selected in a bit mask, returning 0
 * for every other side. Top and bottom use fixed bits, while left and right choose their bit by
 * layout direction. Equality and hashing use both the wrapped insets and the mask, and toString
 * lists the names of the selected sides.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class SidedWindowInsets(private val insets: InsetsValue, private val sides: Int) : InsetsValue {
    /**
     * Top is bit 0x10 and bottom is 0x20, so sides = 0x30 passes top and bottom but gives 0 for
     * left and right in either direction.
     */
    override fun getTop(viewState: Density): Int =
        if (sides and 0x10 != 0) insets.getTop(viewState) else 0

    override fun getLeft(viewState: Density, layoutDirection: LayoutDirection): Int {
        // Left uses bit 8 in LTR and bit 2 in RTL. For example, sides = 8 gives the left inset in
        // LTR and 0 in RTL.
        val mask = if (layoutDirection == LayoutDirection.Ltr) 8 else 2
        return if (sides and mask != 0) insets.getLeft(viewState, layoutDirection) else 0
    }

    override fun getBottom(viewState: Density): Int =
        if (sides and 0x20 != 0) insets.getBottom(viewState) else 0

    override fun getRight(viewState: Density, layoutDirection: LayoutDirection): Int {
        // Right uses bit 4 in LTR and bit 1 in RTL, mirroring left.
        val mask = if (layoutDirection == LayoutDirection.Ltr) 4 else 1
        return if (sides and mask != 0) insets.getRight(viewState, layoutDirection) else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidedWindowInsets) return false
        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        // Combines the two fields with the usual factor of 31, consistent with equals.
        return 31 * insets.hashCode() + sides.hashCode()
    }

    override fun toString(): String {
        val sideNames = StringBuilder()
        // Each check compares against the whole constant, so a side whose constant has several
        // bits is listed only when all of its bits are set.
        if (sides and InsetSides.Start == InsetSides.Start) {
            InsetSides.appendSide(sideNames, "Start")
        }
        if (sides and InsetSides.Left == InsetSides.Left) {
            InsetSides.appendSide(sideNames, "Left")
        }
        if (sides and 0x10 == 16) {
            InsetSides.appendSide(sideNames, "Top")
        }
        if (sides and InsetSides.End == InsetSides.End) {
            InsetSides.appendSide(sideNames, "End")
        }
        if (sides and InsetSides.Right == InsetSides.Right) {
            InsetSides.appendSide(sideNames, "Right")
        }
        if (sides and 0x20 == 32) {
            InsetSides.appendSide(sideNames, "Bottom")
        }
        return "($insets only WindowInsetsSides($sideNames))"
    }
}
