/*
 * The running float lives in a FloatRef shared with whoever created this callback, so that owner
 * observes every decrement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Subtracts each Float argument from holder.element and reports the result. Both kinds behave the
 * same. Example: value 10.0 and argument 2.5 store 7.5 and pass 7.5 to callback.
 */
public final class ScaleDecrementCallback implements Function1 {
    public final byte kind;
    public final Ref.FloatRef holder;
    public final Function1 callback;

    public ScaleDecrementCallback(Ref.FloatRef floatHolder, Function1 function1, byte b) {
        this.kind = b;
        this.holder = floatHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws ClassCastException for a non-Float argument and NullPointerException for
        // null, before holder is touched.
        float f = (Float) obj;
        switch (this.kind) {
            case 0:
                Ref.FloatRef floatHolder = this.holder;
                float floatValue = floatHolder.element - f;
                // The new value is stored before the callback runs, so the callback sees the
                // updated holder. If the callback throws, the subtraction still stands.
                floatHolder.element = floatValue;
                this.callback.invoke(Float.valueOf(floatValue));
                return Unit.INSTANCE;
            default:
                Ref.FloatRef floatHolder2 = this.holder;
                float floatValue2 = floatHolder2.element - f;
                floatHolder2.element = floatValue2;
                this.callback.invoke(Float.valueOf(floatValue2));
                return Unit.INSTANCE;
        }
    }
}
