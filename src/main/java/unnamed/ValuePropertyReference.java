/*
 * Kotlin no-argument property reference whose get() reads the current value of the MutableState
 * bound as its receiver. The constructor passes the receiver, owner class, name, signature and
 * flags through unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class ValuePropertyReference extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((MutableState) this.receiver).getValue();
    }

    public ValuePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
