/*
 * Gives Compose's layout arrangements several alias names each.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

/** The layout arrangements under the names the code uses for them. */
object Arrangements {
    /**
     * Four vertical names hold Arrangement.Top and four horizontal names hold Arrangement.Start,
     * so all of them lay out the same.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowDefault: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    /**
     * This is the only alias typed HorizontalOrVertical, so it fits both rows and columns.
     */
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
