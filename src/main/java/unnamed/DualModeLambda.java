/*
 * A composable lambda with two modes, fixed by which constructor runs. Mode 0 renders
 * ItemRowComposables.ItemRow and mode 1 renders ComposeScreens2.ScreenSection, each with the
 * captured value, action, payload, handler and modifier. The payload and handler fields hold
 * different types in each mode and are cast back in invoke, so each constructor must stay paired
 * with its branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualModeLambda implements Function2 {
    public final byte mode;
    public final long value;
    public final Function0 action;
    public final Object payload;
    public final AnyFunction handler;
    public final Modifier modifier;

    /**
     * Mode 0 constructor for the item row. The changed argument is not stored.
     */
    public DualModeLambda(long value, Function0 action, Function1 payload, Function1 handler, Modifier modifier, int changed) {
        this.mode = 0;
        this.value = value;
        this.action = action;
        this.payload = payload;
        this.handler = handler;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        AnyFunction handler = this.handler;
        Object payload = this.payload;
        // Mode 0 comes only from the first constructor, and the default branch is reached only
        // through the second, which sets mode 1.
        switch (mode) {
            case 0: {
                Function1 function1 = (Function1) payload;
                Function1 function12 = (Function1) handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A fixed constant goes through updateChangedFlags instead of a stored changed
                // value. The mode 1 branch does the same with its own constant.
                int i = RecomposeScopeImplKt.updateChangedFlags(49);
                ItemRowComposables.ItemRow(this.value, this.action, function1, function12, this.modifier, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                MyTourRatingsListItemState state = (MyTourRatingsListItemState) payload;
                Function0 function0 = (Function0) handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(65);
                ComposeScreens2.ScreenSection(this.modifier, state, this.value, this.action, function0, composer, i2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor for the screen section. As in the other constructor, changed is not
     * stored.
     */
    public DualModeLambda(Modifier modifier, MyTourRatingsListItemState payload, long value, Function0 action, Function0 handler, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.payload = payload;
        this.value = value;
        this.action = action;
        this.handler = handler;
    }
}
