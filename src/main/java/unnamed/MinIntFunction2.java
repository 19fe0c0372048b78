package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction2 extends FunctionReferenceBase implements Function2 {

    public static final MinIntFunction2 INSTANCE = new MinIntFunction2("min", 2, 1, IntMath.class, "min(II)I");

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each argument may be any Number and is truncated by intValue before comparing. For
        // example, min(2.9, 3) gives 2.
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public MinIntFunction2(String str, int i2, int i3, Class cls, String str2) {
        super(str, i2, i3, cls, str2);
    }
}
