// Written from TrackingFragment.composeContent, whose shrunk call (b5n.b) shows its content with a sheet anchored over it:
// the sheet state, the vertical alignment (BOTTOM), an offset in pixels (8 dp both ways), the sheet's content and the
// content. The shrunk call's other arguments (null or false there) are not taken over, as nothing shows what they set.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup

enum class VerticalAlignment { TOP, CENTER, BOTTOM }

/** An offset in pixels. */
data class PixelOffset(val x: Int, val y: Int)

object AnchoredSheet {
    /** Composes [content] and, while [state] is visible, [sheetContent] in a popup at [alignment], moved by [offset]. */
    @JvmStatic
    fun show(
        state: RecorderService3,
        alignment: VerticalAlignment,
        offset: PixelOffset,
        sheetContent: Function2<Composer, Int, Any?>,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
                if (state.visible.value) {
                    val align = when (alignment) {
                        VerticalAlignment.TOP -> Alignment.TopCenter
                        VerticalAlignment.CENTER -> Alignment.Center
                        VerticalAlignment.BOTTOM -> Alignment.BottomCenter
                    }
                    Popup(alignment = align, offset = IntOffset(offset.x, offset.y)) {
                        @Suppress("UNCHECKED_CAST")
                        (sheetContent as @Composable () -> Unit)()
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
