package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two-argument function: the composer and an int; super receives the arity of 2.
 */
public final class PackedFloatsContentLambda extends Lambda implements Function2 {
    public final ComposableLambda content;
    public final long packed;

    public PackedFloatsContentLambda(ComposableLambda content, long packed) {
        super(2);
        this.content = content;
        this.packed = packed;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        int deltaCount = ((Number) secondArg).intValue();

        // Bit 0 of deltaCount, and whether its low two bits differ from 2, decide between invoking
        // content and skipToGroupEnd.
        if ((deltaCount & 3) != 2 || !composer.getSkipping()) {
            long packedValue = this.packed;

            // The packed long holds two floats: high 32 bits and low 32 bits
            Float firstFloatValue = Float.intBitsToFloat((int) (packedValue >> 32));
            // E.g. packed 0x3F80000040000000L gives 1.0f above and 2.0f here.
            Float secondFloatValue = Float.intBitsToFloat((int) (packedValue & 0xffffffffL));

            Integer changed = 0;

            this.content.invoke(firstFloatValue, secondFloatValue, composer, changed);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
