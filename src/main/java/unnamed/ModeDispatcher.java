/*
 * Recomposition callback that redraws one of four composables with the stored flag and action. The
 * mode selects ActionButton for 0, ActionRow for 1, Render for 2 and OptionToggle for any other
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModeDispatcher implements Function2 {
    public final byte mode;
    public final boolean flag;
    public final Function0 action;

    public ModeDispatcher(boolean flag, Function0 action, int changed, byte mode) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                // Each branch recomputes the changed bits from the value 1 and passes them to the
                // composable it redraws.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountStatusKt.ActionButton(this.flag, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComponents.ActionRow(this.flag, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CursorUtil.Render(this.flag, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OptionToggleKt.OptionToggle(this.flag, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
