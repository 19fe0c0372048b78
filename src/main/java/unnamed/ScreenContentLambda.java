/*
 * Wraps a call to LoginScreenViewModel.LoginScreenContentPager with captured arguments for
 * Compose, in one of two forms chosen by the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final byte variant;
    public final PresetPreview state;
    public final Modifier modifier;
    public final ScreenListState listState;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onItemClick;

    /**
     * Builds variant 1, the content form, which skips when its own changed value shows nothing
     * changed and the composer allows skipping.
     */
    public ScreenContentLambda(PresetPreview state, Modifier modifier, ScreenListState listState, Function0 onBack, Function0 onRetry, Function1 onItemClick) {
        this.variant = 1;
        this.state = state;
        this.modifier = modifier;
        this.listState = listState;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Function0 onRetry = this.onRetry;
        Function0 onBack = this.onBack;
        ScreenListState listState = this.listState;
        Modifier modifier = this.modifier;
        PresetPreview state = this.state;
        switch (variant) {
            case 0:
                Composer host = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 replays the call as a restart. The Integer argument is only
                // null-checked, and the flags come from ComposeFlags.updateChangedFlags(1).
                LoginScreenViewModel.LoginScreenContentPager(state, modifier, listState, onBack, onRetry, this.onItemClick, host, ComposeFlags.updateChangedFlags(1));
                break;
            default:
                Composer host2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // (intValue & 3) == 2 means bit 0 is clear and the lambda's "same" bit is set.
                // Otherwise the pager is called with changed 0, so all its arguments are compared
                // afresh.
                if ((intValue & 3) != 2 || !host2.getSkipping()) {
                    LoginScreenViewModel.LoginScreenContentPager(state, modifier, listState, onBack, onRetry, this.onItemClick, host2, 0);
                    break;
                } else {
                    host2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0, the restart form used to replay the pager call.
     */
    public ScreenContentLambda(PresetPreview state, Modifier modifier, ScreenListState listState, Function0 onBack, Function0 onRetry, Function1 onItemClick, int changed) {
        this.variant = 0;
        this.state = state;
        this.modifier = modifier;
        this.listState = listState;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
    }
}
