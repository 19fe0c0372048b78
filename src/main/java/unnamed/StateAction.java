/*
 * Zero-argument callback bound to a DataSource2: kind 0 offers a ListenerEvent to the owner's
 * channel, and any other kind reports whether the owner is not yet disposed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final byte kind;
    public final DataSource2 owner;

    public StateAction(DataSource2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SendChannel listener = this.owner.channel;
                if (listener != null) {
                    // trySend does not suspend, and its result is ignored, so a full or closed
                    // channel just drops the event; a null channel skips sending.
                    listener.trySend(ListenerEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // The boolean is autoboxed, so callers of this kind receive a Boolean where other
                // kinds receive Unit.
                return !this.owner.disposed;
        }
    }
}
