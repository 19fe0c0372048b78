/*
 * Hides a shared visibility state and then tells a callback which of two options was picked; the
 * byte kind chooses the option, so one class serves both buttons.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final VisibilityState target;
    public final Function1 callback;
    public final byte kind;

    public ClickAction(VisibilityState target, Function1 callback, byte kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 sends PrimaryOptionSelected; any other kind, such as 1, falls to default and
        // sends SecondaryOptionSelected.
        switch (this.kind) {
            default: {
                this.target.setVisible(false);
                this.callback.invoke(SecondaryOptionSelected.INSTANCE);
                result = Unit.INSTANCE;
                break;
            }
            case 0: {
                this.target.setVisible(false);
                this.callback.invoke(PrimaryOptionSelected.INSTANCE);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
