/*
 * Holds shared defaults: index zero and a packed Compose constraints value.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public abstract class Defaults2 {
    public static final int DEFAULT_INDEX;
    public static final long DEFAULT_MASK;

    static {
        DEFAULT_INDEX = 0;
        // Width and height both range from zero up to unbounded.
        DEFAULT_MASK = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);
    }
}
