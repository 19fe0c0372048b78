/*
 * Picks how many 120 dp columns fit a width and passes that count to Utils.createColumns.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.unit.Density;

public final class ColumnCountStrategy implements ColumnCalculator {
    @Override // unnamed.ColumnCalculator
    public final ArrayList calculateColumns(Density containerSize, int width, int spacing) {
        // At density 2, 120 dp is 240 px, so width 1000 with spacing 20 gives 1020 / 260 = 3.92,
        // which truncates to 3. The max keeps at least one column.
        int iMax = Math.max((int) ((width + spacing) / (containerSize.toPx(120.0F) + spacing)), 1);
        return Utils.createColumns(width, iMax, spacing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ColumnCountStrategy) {
            return DpUtils.dpEquals(120.0F, 120.0F);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(120.0F);
    }
}
