/*
 * Bundles a StateStyle, Material Colors, a z7d built from the float argument, and a p8h effects
 * value.
 */
package unnamed;

import androidx.compose.material.Colors;

public final class ShapeStyle {
    public final StateStyle shape;
    public final Colors fill;
    public final z7d stroke;
    public final p8h effects;

    public ShapeStyle(StateStyle stateStyle, Colors colors, float f, p8h effects) {
        this.shape = stateStyle;
        this.fill = colors;
        this.stroke = new z7d(f);
        this.effects = effects;
    }
}
