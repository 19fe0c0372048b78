/*
 * Callback that sends one fixed action to the bottom sheet state's onAction handler, chosen by
 * kind. Kinds 0 and 1 both send DismissAction, kind 2 sends ConfirmAction, and every other value
 * sends CancelAction. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchAction implements Function0 {
    public final byte kind;
    public final AddPoiBottomSheetState state;

    public EventDispatchAction(AddPoiBottomSheetState addPoiBottomSheetState, byte kind) {
        this.kind = kind;
        this.state = addPoiBottomSheetState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DismissAction dismissAction = DismissAction.INSTANCE;
        AddPoiBottomSheetState addPoiBottomSheetState = this.state;
        switch (this.kind) {
            case 0:
                addPoiBottomSheetState.onAction.invoke(dismissAction);
                break;
            case 1:
                addPoiBottomSheetState.onAction.invoke(dismissAction);
                break;
            case 2:
                addPoiBottomSheetState.onAction.invoke(ConfirmAction.INSTANCE);
                break;
            // The default catches every byte other than 0 to 2, negatives included, so any
            // unexpected kind cancels.
            default:
                addPoiBottomSheetState.onAction.invoke(CancelAction.INSTANCE);
                break;
        }
        return unit;
    }
}
