/*
 * Hands out a FlowMapperStyle for a pair of padding values. The default pair returns one shared
 * instance without using remember. Any other pair is remembered in the composition and rebuilt
 * only when either value changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object StyleCache {

    private val defaultStyle = FlowMapperStyle(
        horizontalPadding = center,
        verticalPadding = centerEnd,
    )

    @Composable
    fun rememberStyle(
        horizontalPadding: LayoutMeasurer2,
        verticalPadding: Aligner,
    ): FlowMapperStyle {
        return if (
            horizontalPadding == center &&
            verticalPadding == centerEnd
        ) {
            // The default pair returns the shared instance, so no new object is created for it.
            defaultStyle
        } else {
            remember(
                horizontalPadding,
                verticalPadding,
            ) {
                FlowMapperStyle(
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                )
            }
        }
    }
}
