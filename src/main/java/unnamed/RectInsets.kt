/*
 * Reports insets from a rectangle kept in Compose mutable state, so replacing rect updates
 * anything that reads the edges. Density and layout direction are ignored: start is always
 * rect.left and end is always rect.right. Equality compares both the rect and the name, while the
 * hash uses only the name.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

class RectInsets(
    rect: Bounds,
    val name: String
) : InsetsProvider {
    val rectState: MutableState = StateFactory.createDefaultState(rect)

    var rect: Bounds
        get() = rectState.value as Bounds
        set(value) {
            rectState.value = value
        }

    override fun top(density: Density): Int = rect.top

    override fun end(density: Density, layoutDirection: LayoutDirectionKind): Int {
        return rect.right
    }

    override fun bottom(density: Density): Int = rect.bottom

    override fun start(density: Density, layoutDirection: LayoutDirectionKind): Int {
        return rect.left
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RectInsets) return false
        return rect == other.rect && name == other.name
    }

    /**
     * Using only the name stays consistent with equals, because equal instances always share a
     * name.
     */
    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {
        return "$name(left=${rect.left}, top=${rect.top}, right=${rect.right}, bottom=${rect.bottom})"
    }
}
