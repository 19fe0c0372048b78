/*
 * Closes the target dialog fragment's screen: invoking it finds target's navigation controller
 * through UtilityHelpers, pops the back stack and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShutdownAction implements Function0 {
    public final byte classId;
    public final BaseComposeDialogFragment target;

    public ShutdownAction(BaseComposeDialogFragment target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        TableSpec spec;
        Unit result;
        // Both branches run the same steps, so classId does not change the outcome.
        switch (classId) {
            case 0:
                spec = BaseComposeDialogFragment.defaultSpec;
                UtilityHelpers.findNavController(target).popBackStack();
                result = Unit.INSTANCE;
                return result;
            default:
                spec = BaseComposeDialogFragment.defaultSpec;
                UtilityHelpers.findNavController(target).popBackStack();
                result = Unit.INSTANCE;
                return result;
        }
    }
}
