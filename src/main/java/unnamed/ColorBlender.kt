/*
 * Scope interface whose blend returns a Modifier from a ratio, an incoming Modifier and an enabled
 * flag.
 */
package unnamed

import androidx.compose.ui.Modifier

@androidx.compose.foundation.layout.LayoutScopeMarker
interface ColorBlender {
    fun blend(ratio: Float, color1: Modifier, enabled: Boolean): Modifier
}
