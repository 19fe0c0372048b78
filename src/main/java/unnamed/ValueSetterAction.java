/*
 * A Function0 that delivers a Long to a callback and then resets a Compose state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Passes {@link #value} to {@link #callback} when it is set, then clears {@link #state}.
 */
public final class ValueSetterAction implements Function0 {
    public final byte kind;
    public final Long value;
    public final Function1 callback;
    public final MutableState state;

    public ValueSetterAction(Long value, Function1 callback, MutableState state, byte kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        Function1 callback = this.callback;
        Number value = this.value;
        // Kind 0 unboxes the value with longValue, and passing it to invoke boxes it again, so the
        // callback receives an equal Long. Any other kind passes the stored object unchanged.
        switch (this.kind) {
            case 0:
                if (value != null) {
                    callback.invoke(value.longValue());
                }
                // The state is reset to null on every invocation, even when value is null and the
                // callback is not called.
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                if (value != null) {
                    callback.invoke(value);
                }
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
