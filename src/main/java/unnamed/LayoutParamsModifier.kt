/*
 * Appends a LayoutParamsElement holding the given params to the end of a modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier

object LayoutParamsModifier {
    fun Modifier.withLayoutParams(params: LayoutParamsSpec): Modifier {
        return this.then(LayoutParamsElement(params))
    }
}
