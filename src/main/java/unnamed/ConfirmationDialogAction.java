/*
 * Adapts one dialog render call to a two-argument function. Each invocation takes the Composer
 * from the first argument. It forwards the captured cancel flag, title, dismiss callback, style
 * bits and cancelable flag to ConfirmationDialogContent.render, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfirmationDialogAction implements Function2 {
    public final boolean cancelable;
    public final boolean showCancel;

    public final String title;

    public final Function1 onDismiss;

    public ConfirmationDialogAction(boolean showCancel, String title, Function1 onDismiss, int style, int cancelable) {
        this.showCancel = showCancel;
        this.title = title;
        this.onDismiss = onDismiss;
        // The style int is narrowed to a byte, so only its low eight bits are kept.
        this.style = (byte) style;
        this.cancelable = cancelable != 0;
    }

    public final byte style;


    @Override
    public final Object invoke(Object host, Object changed) {
        Composer anchor = (Composer) host;
        ((Integer) changed).intValue();
        boolean showCancel = this.showCancel;
        String title = this.title;
        // Bit 0 is ORed into the style before it goes through updateChangedFlags, and cancelable
        // is passed back as 1 or 0.
        ConfirmationDialogContent.render(showCancel, title, this.onDismiss, anchor, RecomposeScopeImplKt.updateChangedFlags(this.style | 1), this.cancelable ? 1 : 0);
        return Unit.INSTANCE;
    }
}
