/*
 * Kotlin function reference to Math.min(int, int), shared through INSTANCE; it unboxes both
 * arguments as Numbers and returns the smaller one as a boxed Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntFunction2 extends FunctionReferenceImpl implements Function2 {

    public static final MinIntFunction2 INSTANCE = new MinIntFunction2("min", 2, 1, Math.class, "min(II)I");

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Non-integer Numbers are truncated by intValue(), so the arguments 2.9 and 3 give 2.
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public MinIntFunction2(String str, int i2, int i3, Class cls, String str2) {
        super(i2, cls, str, str2, i3);
    }
}
