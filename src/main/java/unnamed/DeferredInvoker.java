/*
 * Captures a callback and a waypoint item so the call can be made later as a no-argument function.
 * invoke passes the item to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final byte mode;
    public final Function1 callback;
    public final WaypointItemModel item;

    public DeferredInvoker(Function1 function1, WaypointItemModel waypointItemModel, byte mode) {
        this.mode = mode;
        this.callback = function1;
        this.item = waypointItemModel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        WaypointItemModel waypointItemModel = this.item;
        Function1 function1 = this.callback;
        // Mode 0 and every other mode make the same call, so mode does not change the result.
        switch (mode) {
            case 0:
                function1.invoke(waypointItemModel);
                return Unit.INSTANCE;
            default:
                function1.invoke(waypointItemModel);
                return Unit.INSTANCE;
        }
    }
}
