package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class MinIntFunction extends AdaptedFunctionReference implements Function2 {

    public static final MinIntFunction MIN_INT = new MinIntFunction("min", 2, 1, kotlin.math.MathKt.class, "min(II)I");

    public MinIntFunction(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number)first).intValue(), ((Number)second).intValue()));
    }
}
