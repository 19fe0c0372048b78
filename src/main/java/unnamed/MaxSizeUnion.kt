/*
 * Combines two intrinsic sizes by answering each min and max width query with the larger of the
 * two results. For example, min widths of 40 and 60 give 60.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

data class MaxSizeUnion(val first: IntrinsicSize, val second: IntrinsicSize) : IntrinsicSize {
  override fun minWidth(packer: Density): Int = first.minWidth(packer).coerceAtLeast(second.minWidth(packer))
  override fun minWidth(packer: Density, layoutDirection: LayoutDirection): Int =
    first.minWidth(packer, layoutDirection).coerceAtLeast(second.minWidth(packer, layoutDirection))

  override fun maxWidth(packer: Density): Int = first.maxWidth(packer).coerceAtLeast(second.maxWidth(packer))
  override fun maxWidth(packer: Density, layoutDirection: LayoutDirection): Int =
    first.maxWidth(packer, layoutDirection).coerceAtLeast(second.maxWidth(packer, layoutDirection))

  /**
   * The hash starts from second and then adds first, so swapping the pair changes the hash.
   */
  override fun hashCode(): Int = second.hashCode() * 31 + first.hashCode()

  override fun toString(): String = "($first " + '\u222A' + " $second)"
}
