/*
 * Each method hands its arguments to Compose's row or column measure policy and returns the
 * result.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The remembered measure policies of Row ({@link RowKt#rowMeasurePolicy}) and Column ({@link ColumnKt#columnMeasurePolicy})
 * under the names the callers use; it stands in for the library copy in StyleCache.kt, which stays out of the build.
 */
public final class StyleCache {
    private StyleCache() {
    }

    /**
     * Java overload resolution picks the target from the static arrangement type:
     * Arrangement.Horizontal goes to Row's policy, Arrangement.Vertical to Column's. Passing an
     * arrangement declared as both may be ambiguous.
     */
    public static MeasurePolicy rememberStyle(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The composer and the changed bits pass through untouched, so this must be called during
        // composition, just like the library function.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberStyle(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Same result as the Horizontal rememberStyle. It exists only as another name for callers.
     */
    public static MeasurePolicy rememberPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Also Row's policy, identical to rememberPolicy.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Also Row's policy.
     */
    public static MeasurePolicy rowMeasureRule(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Same name and result as RowKt.rowMeasurePolicy.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
