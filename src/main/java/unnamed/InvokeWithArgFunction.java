/*
 * Turns a one-argument function plus an argument fixed at construction into a no-argument
 * function. Each invoke calls the function with that argument, discards its result and returns
 * Unit. Both kind values behave identically.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArgFunction implements Function0 {
    public final byte kind;
    public final Function1 function;
    public final Object argument;

    public InvokeWithArgFunction(Function1 function1, Object obj, byte b) {
        this.kind = b;
        this.function = function1;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
