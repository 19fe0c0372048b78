/*
 * Callback that turns incoming events into Compose state writes, with kind choosing which event
 * type it handles.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResultStateUpdater implements Function1 {
    public final byte kind;
    public final MutableState resultState;
    public final MutableState loadingState;

    public ResultStateUpdater(MutableState composeDataState, MutableState composeDataState2, byte b) {
        this.kind = b;
        this.resultState = composeDataState;
        this.loadingState = composeDataState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 takes a ResultEvent. A pick stores a PickedResult in the first state and sets the
        // second to true, a dismissal sets the second to false, and any other event reaches
        // Unreachable.throwUnsupported.
        byte b = this.kind;
        MutableState composeDataState = this.loadingState;
        MutableState composeDataState2 = this.resultState;
        switch (b) {
            case 0:
                ResultEvent event = (ResultEvent) obj;
                event.getClass();
                if (event instanceof ResultPicked) {
                    composeDataState2.setValue(new PickedResult(((ResultPicked) event).result));
                    composeDataState.setValue(Boolean.TRUE);
                    break;
                } else if (!event.equals(ResultDismissed.INSTANCE)) {
                    Unreachable.throwUnsupported();
                    return null;
                } else {
                    composeDataState.setValue(Boolean.FALSE);
                    break;
                }
            // Every other kind takes a Status2 and keeps a Boolean in the first state. A change
            // from enabled to disabled (true, then false) also sets the second state to true,
            // while false followed by false leaves it alone.
            default:
                Status2 event2 = (Status2) obj;
                event2.getClass();
                if (((Boolean) composeDataState2.getValue()).booleanValue() && !event2.isEnabled()) {
                    composeDataState.setValue(Boolean.TRUE);
                }
                composeDataState2.setValue(Boolean.valueOf(event2.isEnabled()));
                break;
        }
        return Unit.INSTANCE;
    }
}
