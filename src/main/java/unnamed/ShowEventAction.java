/*
 * Zero-argument callback that reports an action on an event item to a shared handler. Variant 0
 * sends a PrimaryItemAction with the item's id, and any other variant sends a SecondaryItemAction
 * with that id; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowEventAction implements Function0 {
    public final byte variant;
    public final Function1 callback;
    public final EventItem item;

    public ShowEventAction(Function1 callback, EventItem item, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                callback.invoke(new PrimaryItemAction(item.id));
                return Unit.INSTANCE;
            default:
                callback.invoke(new SecondaryItemAction(item.id));
                return Unit.INSTANCE;
        }
    }
}
