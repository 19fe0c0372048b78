/*
 * A no-argument callback that sends one singleton event to one of three handlers held by the
 * screen callbacks, picked by a kind code fixed at construction, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction3 implements Function0 {
    public final byte kind;
    public final ScreenCallbacks target;

    public ClickAction3(ScreenCallbacks callbacks, byte kind) {
        this.kind = kind;
        this.target = callbacks;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ScreenCallbacks callbacks = this.target;
        // Kind 0 goes to onClick and 1 to the actions' onAction; every other value, such as 2 or
        // -1, goes to the selection's onSelect.
        switch (b) {
            case 0:
                callbacks.onClick.invoke(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callbacks.actions.onAction.invoke(ActionEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                callbacks.selection.onSelect.invoke(SelectionEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
