/*
 * Builds a Compose Modifier from a plain callback and a layout callback.
 */
package unnamed

import androidx.compose.ui.Modifier

interface DeferredFlowProvider {
    fun createModifier(fn: () -> Unit, layout: (Any?) -> Unit): Modifier
}
