/*
 * Function that turns an EditEvent into a StateKeyAction on the owner, choosing the action's byte
 * from kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateKeyActionFunction implements Function1 {
    public final byte kind;
    public final StateKey owner;

    public StateKeyActionFunction(StateKey stateKey, byte b) {
        this.kind = b;
        this.owner = stateKey;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast checks the argument type; the value itself is not used.
        EditEvent event = (EditEvent) obj;
        // Kind 0 gives byte 1, and any other kind gives byte 0; for example, kind 5 gives 0.
        switch (this.kind) {
            case 0:
                return new StateKeyAction(this.owner, (byte) 1);
            default:
                return new StateKeyAction(this.owner, (byte) 0);
        }
    }
}
