/*
 * Fixed DensityAware instance reporting left-to-right layout and a Density with both scale and
 * font scale set to 1, all built once at class load. Every getter returns one of these constants,
 * whatever the call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class UnitDensity implements DensityAware {
    public static final UnitDensity INSTANCE;
    public static final LayoutDirection layoutDirection;
    public static final Density density;

    static {
        INSTANCE = new UnitDensity();
        layoutDirection = LayoutDirection.Ltr;
        density = androidx.compose.ui.unit.DensityKt.Density(1.0f, 1.0f);
    }

    @Override
    public final Density getDensity() {
        return UnitDensity.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return UnitDensity.layoutDirection;
    }

    @Override
    public final long getSize() {
        // Returns the same packed long constant on every call.
        return 9205357640488583168L;
    }
}
