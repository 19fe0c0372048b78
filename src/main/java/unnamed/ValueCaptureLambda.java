/*
 * One-argument lambda whose kind decides how a visited value is stored into the shared FlowBox and
 * which Boolean is returned. Kind 0 always stores the FocusTarget and returns true. Kind 1 stores
 * the first ItemState with isFinal set while the box is empty, and returns true. Any other kind
 * stores a StateHolder once its state is settled, returning false then and true otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ValueCaptureLambda extends Lambda implements Function1 {
    public final byte kind;
    public final FlowBox holder;

    public ValueCaptureLambda(FlowBox flowBox, byte kind) {
        super(1);
        this.kind = kind;
        this.holder = flowBox;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        FlowBox flowBox = this.holder;
        switch (b) {
            case 0:
                flowBox.value = (FocusTarget) obj;
                return Boolean.TRUE;
            case 1:
                ItemState itemState = (ItemState) obj;
                Object current = flowBox.value;
                if (current == null && itemState.isFinal) {
                    flowBox.value = itemState;
                } else if (current != null) {
                    // Once the box is filled, later items only pass a null check and never replace
                    // the stored value.
                    itemState.getClass();
                }
                break;
            default:
                StateHolder stateHolder = (StateHolder) obj;
                boolean notSettled;
                if (stateHolder.getState().isSettled) {
                    flowBox.value = stateHolder;
                    notSettled = false;
                } else {
                    // An unsettled state leaves the box unchanged.
                    notSettled = true;
                }
                return Boolean.valueOf(notSettled);
        }
        return Boolean.TRUE;
    }
}
