/*
 * Holds a Context and two NumberFormat instances built for the default locale. decimalFormat
 * allows at most one fraction digit and integerFormat allows none, so 12.34 comes out as 12.3 and
 * as 12.
 */
package unnamed;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Locale;

public final class DistanceFormatters {
    public final Context context;
    public final NumberFormat decimalFormat;
    public final NumberFormat integerFormat;

    public DistanceFormatters(Context context) {
        this.context = context;

        // The locale is read once here, so a later change to the default locale does not affect
        // these formats.
        NumberFormat decimalFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        decimalFormat.setMaximumFractionDigits(1);
        this.decimalFormat = decimalFormat;

        NumberFormat decimalFormat2 = NumberFormat.getNumberInstance(Locale.getDefault());
        decimalFormat2.setMaximumFractionDigits(0);

        this.integerFormat = decimalFormat2;
    }
}
