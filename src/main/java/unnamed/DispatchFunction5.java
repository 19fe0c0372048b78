/*
 * Runs one of two actions on the given LocationFormState, chosen by the kind byte passed at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DispatchFunction5 implements Function1 {
    public final byte kind;
    public final LocationFormState state;

    public DispatchFunction5(LocationFormState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            // Kind 0 treats the event as an em9 and adds one item per entry in state.e, each drawn
            // by a vf5 wrapped as a composable lambda.
            case 0:
                em9 lazyColumn = (em9) event;
                int size = this.state.e.size();
                vf5 itemContent = new vf5(this.state, (byte) 1);
                em9.a(lazyColumn, size, ComposableLambdaKt.composableLambdaInstance(-1449110265, true, itemContent));
                break;
            // Any other kind treats the event as an Integer, wraps it in ye5 and passes it to
            // state.s.
            default:
                int value = (Integer) event;
                this.state.s.invoke(new ye5(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
