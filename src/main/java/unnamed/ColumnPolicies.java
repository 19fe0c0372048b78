// Written from its caller (SearchFragment.sheetHeader's column node): Compose's column measure policy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds static members only, and the private constructor prevents instances.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * Passes its arguments straight to ColumnKt.columnMeasurePolicy. composer and changed must be
     * the caller's own composer and change bitmask.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
