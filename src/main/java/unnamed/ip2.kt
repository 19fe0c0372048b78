/*
 * Returns a jp2 for an arrangement and alignment: the shared instance for ze0.c with vk.m, and
 * otherwise one remembered per pair.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ip2 {
    @JvmField
    val a = jp2(ze0.c, vk.m)

    @JvmStatic
    @Composable
    fun a(
        verticalArrangement: xe0,
        horizontalAlignment: wk.a,
    ): jp2 {
        return if (verticalArrangement == ze0.c && horizontalAlignment == vk.m) {
            a
        } else {
            remember(verticalArrangement, horizontalAlignment) {
                jp2(verticalArrangement, horizontalAlignment)
            }
        }
    }
}
