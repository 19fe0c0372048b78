/*
 * Pointer modifier for a hover icon that passes the icon and its descendant-override setting to
 * the base class and reports the PointerHoverIcon type name.
 */
package unnamed;

public final class PointerHoverIconNode extends PointerIconModifierBase {
    public PointerHoverIconNode(HoverIcon icon, DescendantOverride overrideDescendants) {
        super(icon, overrideDescendants);
    }

    @Override
    public Object typeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
