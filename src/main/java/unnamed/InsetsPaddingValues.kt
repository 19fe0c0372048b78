/*
 * Adapts an ObjectArea to PageState. Each accessor reads one side of the insets at this density,
 * adding the layout direction for two of them, and passes the result through density.o1.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal data class InsetsPaddingValues(
    private val insets: ObjectArea,
    private val density: Density,
) : PageState {

    /**
     * The accessor letters don't line up: a reads insets.c, b reads d, c reads b, and d reads a.
     */
    override fun a(): Float = density.o1(insets.c(density))

    override fun b(layoutDirection: LayoutDirection): Float = density.o1(insets.d(density, layoutDirection))

    override fun c(layoutDirection: LayoutDirection): Float = density.o1(insets.b(density, layoutDirection))

    override fun d(): Float = density.o1(insets.a(density))
}
