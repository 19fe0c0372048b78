package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Holds the constant 0. Loading the class also runs ConstraintsKt.Constraints once and discards its
 * result.
 */
public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstraintsKt.Constraints(0, 0, 0, 0);
    }
}
