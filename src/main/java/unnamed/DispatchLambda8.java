/*
 * Function1 that plays one of two roles for a ScopedViewModel3, chosen by the byte given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda8 implements Function1 {
    public final byte switching_field;
    public final ScopedViewModel3 this$0;

    public DispatchLambda8(ScopedViewModel3 scopedViewModel, byte b) {
        this.switching_field = b;
        this.this$0 = scopedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.switching_field;
        ScopedViewModel3 scopedViewModel = this.this$0;
        switch (b) {
            // Tag 0 expects an EditEvent, whose getClass call serves only as a null check.
            case 0:
                ((EditEvent) obj).getClass();
                // The state integer goes up by one (for example, 4 becomes 5), and a
                // DispatchRunnable tagged 25 and bound to the same view model is returned.
                int e = scopedViewModel.state.getInt() + 1;
                scopedViewModel.state.setInt(e);
                return new DispatchRunnable(scopedViewModel, (byte) 25);
            default:
                // Every other tag passes the Item to the repository and returns Unit.
                Item item = (Item) obj;
                item.getClass();
                scopedViewModel.repository.process(item);
                return Unit.INSTANCE;
        }
    }
}
