/*
 * Suspend lambda that styles the dialog window hosting a view. create copies the captured view,
 * flag and color into a new instance for each run, and invoke creates one and runs its body at
 * once. The body never suspends: it checks the view's parent and, when the conditions hold, sets a
 * translucent background and adjusts the dim and blur attributes.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.ui.window.DialogWindowProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WindowDimEffect extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final boolean dimEnabled;
    public final long color;
    public final View view;

    public WindowDimEffect(View view, boolean dimEnabled, long color, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.dimEnabled = dimEnabled;
        this.color = color;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WindowDimEffect(this.view, this.dimEnabled, this.color, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WindowDimEffect) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    // Tints and blurs the dialog window that hosts the view.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        ViewParent parent = this.view.getParent();
        // The empty branch keeps a DialogWindowProvider parent; any other parent becomes null, so
        // the check below skips it.
        if (parent instanceof DialogWindowProvider) {
        }
        else {
            parent = null;
        }

        // Nothing happens unless the parent is a DialogWindowProvider that has a window and dimming is
        // enabled.
        if (parent != null) {
            Window window = ((DialogWindowProvider) parent).getWindow();
            if ((window != null) && this.dimEnabled) {
                // The color gets 0.4 alpha via ColorLongs.withAlpha and is converted to an int for
                // ColorDrawable.
                int argb = AppUtilities.getColorComponentBits(ColorLongs.withAlpha(this.color, 0.4f));
                window.setBackgroundDrawable(new ColorDrawable(argb));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0.1f;
                attributes.setBlurBehindRadius(80);
                // 6 sets FLAG_DIM_BEHIND (2) and FLAG_BLUR_BEHIND (4); the dim amount and blur
                // radius above take effect only with these flags.
                attributes.flags |= 6;
                // The attributes were changed on the object from getAttributes, and setAttributes
                // applies them to the window.
                window.setAttributes(attributes);
            }
        }

        return Unit.INSTANCE;
    }
}
