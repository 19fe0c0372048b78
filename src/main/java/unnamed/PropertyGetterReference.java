/*
 * Bound property reference whose get result depends on a kind byte fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyGetterReference extends PropertyReference0Impl {

    /**
     * Receiver, owner, name, signature and flags go to PropertyReference0Impl as given; only kind
     * is kept here.
     */
    public PropertyGetterReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Every kind except 3, including unknown kinds, returns the State's value; kind 3 returns the
        // receiver's simple class name.
        switch (kind) {
            case 0:
                // Every State branch casts the receiver, so a receiver that is not a Compose State
                // throws ClassCastException.
                return ((State) receiver).getValue();
            case 1:
                return ((State) receiver).getValue();
            case 2:
                return ((State) receiver).getValue();
            default:
                return ((State) receiver).getValue();
            case 4:
                return ((State) receiver).getValue();
            case 5:
                return ((State) receiver).getValue();
            case 6:
                return ((State) receiver).getValue();
            case 3:
                // This branch accepts a non-null receiver of any type.
                return receiver.getClass().getSimpleName();
        }
    }

    public final byte kind;
}
