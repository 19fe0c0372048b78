/*
 * Restart lambda that re-runs BillingScreenKt.Content with the captured state and the Composer it
 * is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SyncInvoker implements Function2 {
    public final byte kind;
    public final BillingScreenState state;

    /**
     * The int argument is not stored; only state and kind are kept.
     */
    public SyncInvoker(BillingScreenState state, int i, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        BillingScreenState billingScreenState = this.state;
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        // Both branches make the same call, so kind does not change what happens.
        switch (kind) {
            case 0:
                BillingScreenKt.Content(billingScreenState, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BillingScreenKt.Content(billingScreenState, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
