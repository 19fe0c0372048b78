/*
 * Single-argument function whose behavior is picked by the kind byte: kind 0 shows the
 * ManagedDialog, any other kind may run its dismiss action.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda that either shows the dialog or runs its dismiss action when enabled
public final class DialogLambda extends Lambda implements Function1 {
    public final byte kind;
    public final ManagedDialog dialog;

    public DialogLambda(ManagedDialog dialog, byte kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ManagedDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                // The cast still checks the argument's type even though the event is not used
                // further.
                EditEvent origin = (EditEvent) obj;
                dialog.show();
                return new DispatchRunnable(dialog, (byte) 2);
            default:
                ViewEvent origin2 = (ViewEvent) obj;
                // The dismiss action runs only while the dialog's settings are enabled; Unit is
                // returned either way.
                if (dialog.settings.enabled) {
                    dialog.dismissAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
