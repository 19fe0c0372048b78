/*
 * Provides one shared Kotlin function object: invoking INSTANCE with a formatter and a Number
 * returns the result of Booleans.formatBpm for that number as an int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared function reference taking two arguments: a Booleans unit formatter and a Number.
 */
public final class HeartRateFormatter extends FunctionReferenceImpl implements Function2 {
    public static final HeartRateFormatter INSTANCE;

    /**
     * Passes its arguments on in the order FunctionReferenceImpl takes them: arity, owner class,
     * name, signature, flags.
     */
    public HeartRateFormatter(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }

    static {
        INSTANCE = new HeartRateFormatter("formatHeartRate", 2, 0, Booleans.class, "formatHeartRate(I)Lcom/brinefen/shared/common/ui/FormattedValue;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Booleans valueFormatter = (Booleans) obj;
        // Any Number is accepted, and intValue drops the fraction, so 72.9 becomes 72.
        int intValue = ((Number) obj2).intValue();
        return Booleans.formatBpm(intValue);
    }
}
