/*
 * Function reference object for Booleans.formatPower: it takes the receiver and an int power and
 * returns the formatted value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FormatPowerFunction extends FunctionReferenceImpl implements Function2 {
    public static final FormatPowerFunction FORMAT_POWER = new FormatPowerFunction("formatPower", 2, 0, Booleans.class, "formatPower(I)Lcom/brinefen/shared/common/ui/FormattedValue;");

    public FormatPowerFunction(final String str, final int i, final int i2, final Class cls, final String str2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Booleans formatter = (Booleans) p0;
        final int intValue = ((Number) p1).intValue();
        // getClass() rejects a null receiver before the static formatWatts is called; any Number
        // is narrowed with intValue, so 2.9 becomes 2.
        formatter.getClass();
        return Booleans.formatWatts(intValue);
    }
}
