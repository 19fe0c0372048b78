/*
 * Compose modifier element that builds a TappableAndQuickZoomableNode from its handlers and
 * transformable state and later pushes new values into that same node. Compose compares successive
 * elements with equals to decide whether update must run, so equals and hashCode cover every
 * constructor value. Quick zoom is fixed on. It is not a field, but it adds a constant term to
 * hashCode and appears in toString.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * A layout element that creates and updates a [TappableAndQuickZoomableNode].
 *
 * The node receives the press, tap, long press and double tap handlers, the
 * quick-zoom stop handler and the transformable state. Quick zoom is always enabled.
 */
class TappableAndQuickZoomableElement(
    val onPress: PressHandler,
    val onTap: ((Offset) -> Unit)?,
    val onLongPress: ((Offset) -> Unit)?,
    val onDoubleTap: ((Offset) -> Unit)?,
    val onQuickZoomStopped: QuickZoomStoppedCallback,
    val transformableState: TransformableState,
) : BaseLayoutElement() {

    override fun create(): Modifier.Node = TappableAndQuickZoomableNode(
        onPress = onPress,
        onTap = onTap,
        onLongPress = onLongPress,
        onDoubleTap = onDoubleTap,
        onQuickZoomStopped = onQuickZoomStopped,
        transformableState = transformableState,
    )

    /**
     * The cast requires that the node was made by create of this element type.
     */
    override fun update(node: Modifier.Node) {
        (node as TappableAndQuickZoomableNode)
            .update(onPress, onTap, onLongPress, onDoubleTap, onQuickZoomStopped, transformableState)
    }

    /**
     * onPress and onQuickZoomStopped must be the same instances, while the tap lambdas and state
     * use equals, so a fresh PressHandler instance counts as a change.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is TappableAndQuickZoomableElement &&
            onPress === other.onPress &&
            onTap == other.onTap &&
            onLongPress == other.onLongPress &&
            onDoubleTap == other.onDoubleTap &&
            onQuickZoomStopped === other.onQuickZoomStopped &&
            transformableState == other.transformableState)

    /**
     * Null tap handlers add 0, and each step multiplies by 31 before adding the next term.
     */
    override fun hashCode(): Int {
        var r = onPress.hashCode()
        r = 31 * r + (onTap?.hashCode() ?: 0)
        r = 31 * r + (onLongPress?.hashCode() ?: 0)
        r = 31 * r + (onDoubleTap?.hashCode() ?: 0)
        r = 31 * r + onQuickZoomStopped.hashCode()
        r = 31 * r + transformableState.hashCode()
        // Adds the fixed quick-zoom flag so the hash has the same shape as a stored flag would
        // give.
        r = 31 * r + true.hashCode()
        return r
    }

    override fun toString(): String =
        "TappableAndQuickZoomableElement(" +
            "onPress=$onPress, " +
            "onTap=$onTap, " +
            "onLongPress=$onLongPress, " +
            "onDoubleTap=$onDoubleTap, " +
            "onQuickZoomStopped=$onQuickZoomStopped, " +
            "transformableState=$transformableState, " +
            "quickZoomEnabled=true" +
            ")"

}
