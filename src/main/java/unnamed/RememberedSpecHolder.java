/*
 * Static passthroughs to Compose's row and column measure-policy helpers for callers that hold a
 * Composer and changed flags. Each overload chooses by its argument types: a horizontal
 * arrangement with a vertical alignment goes to rowMeasurePolicy, and a vertical arrangement with
 * a horizontal alignment goes to columnMeasurePolicy. rememberSpec and measurePolicy come in both
 * forms, while columnPolicy and columnMeasurePolicy take only the column form. All arguments pass
 * through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The remembered measure policies of Row ({@link RowKt#rowMeasurePolicy}) and Column ({@link ColumnKt#columnMeasurePolicy}). */
public final class RememberedSpecHolder {
    /**
     * The constructor is private, so no instance can be made from outside.
     */
    private RememberedSpecHolder() {
    }

    public static MeasurePolicy rememberSpec(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberSpec(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * This makes the same call as the column overloads above; only the name differs.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
