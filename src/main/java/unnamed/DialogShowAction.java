/*
 * Packs one of two deferred actions into a no-argument function selected by kind. Kind 0 shows a
 * dialog in a fragment manager that the function supplies. Any other kind passes an item's key and
 * value to a two-argument function.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogShowAction implements Function0 {
    public final byte kind;
    public final FunctionMarker function;
    public final Object first;
    public final Object second;

    public DialogShowAction(FunctionMarker function, Object first, Object second, byte kind) {
        this.kind = kind;
        this.function = function;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The manager is fetched each time invoke runs, not when the action is built.
                FragmentManager childFragmentManager = (FragmentManager) ((Function0) this.function).invoke();
                String tag = (String) this.first;
                // Shows the dialog only while the manager is usable and no fragment has this tag yet.
                if (!childFragmentManager.K && !childFragmentManager.R() && childFragmentManager.F(tag) == null) {
                    ((ShowableDialog) this.second).show(childFragmentManager, tag);
                }
                return Unit.INSTANCE;
            // Here function must be a Function2, first an ItemHolder and second an ItemValue; the
            // call's result is dropped.
            default:
                ((Function2) this.function).invoke(((ItemHolder) this.first).item.key, ((ItemValue) this.second).value);
                return Unit.INSTANCE;
        }
    }
}
