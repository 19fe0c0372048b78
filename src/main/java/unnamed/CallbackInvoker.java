/*
 * Wraps a one-argument callback and a string as a no-argument function: invoking it passes the
 * stored string to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final byte type;
    public final Function1 callback;
    public final String value;

    public CallbackInvoker(Function1 function1, String str, byte b) {
        this.type = b;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the type byte never changes the outcome.
        switch (this.type) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
