package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedIntPairTransform extends LambdaBase implements Function1 {
    public PackedIntPairTransform(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object) {
        // Keeps the high int and clears the low one.
        long packed = (long) (int) (((PackedIntPair) object).packedValue >> 32) << 32 | 0 & 0xffffffffL;
        // Example: packed 0x0000000500000009 becomes 0x0000000500000000.
        return new PackedIntPair(packed);
    }
}
