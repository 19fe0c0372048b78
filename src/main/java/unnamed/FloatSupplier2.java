/*
 * Zero-argument supplier whose kind byte picks its result from the layout state. Kind 0 returns
 * five percent of the viewport extent along the layout orientation as a Float. Any other kind
 * returns the current orientation.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutInfo;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier2 extends Lambda implements Function0 {
    public final byte kind;
    public final LayoutStateHolder state;

    public FloatSupplier2(LayoutStateHolder state, byte kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutInfo layoutInfo = this.state.getLayoutInfo();
                // Compose Orientation lists Vertical before Horizontal, and the packed size holds
                // width in the high 32 bits and height in the low 32 bits. So a vertical 1080x2000
                // viewport gives 2000 × 0.05 = 100.0.
                int ordinal = layoutInfo.getOrientation().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any ordinal other than 0 or 1 goes to Unreachable.throwUnsupported.
                        Unreachable.throwUnsupported();
                        return null;
                    }
                    return Float.valueOf(((int) (layoutInfo.getViewportSize() >> 32)) * 0.05f);
                }
                return Float.valueOf(((int) (layoutInfo.getViewportSize() & 4294967295L)) * 0.05f);
            default:
                return this.state.getLayoutInfo().getOrientation();
        }
    }
}
