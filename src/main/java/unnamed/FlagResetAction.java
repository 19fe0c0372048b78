/*
 * Runs an action and resets a MutableState flag, with variant choosing the order of the two steps
 * and the reset value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final byte variant;
    public final Function0 action;
    public final MutableState flag;

    public FlagResetAction(Function0 action, MutableState flag, byte variant) {
        this.variant = variant;
        this.action = action;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 1 to 4 set the flag to false before the action, so the action and anything it
        // triggers already see false. Variants 0 and 5 set it to null after the action, and 6, 7
        // and above set it to false after the action. In those later cases, if the action throws,
        // the flag keeps its old value.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
