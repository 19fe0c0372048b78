/*
 * Three-argument composable lambda that receives a Function2 slot, a Composer and change flags,
 * and renders ScaffoldHost with its stored configuration plus that slot. Before rendering, it
 * builds a remembered ScaffoldContent lambda (tag 2) from expanded, dismissible, insets,
 * snackbarHost and scope, and passes it as the last content argument. All fields are final and set
 * only in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScaffoldLambda implements ActionHandler {
    public final ScaffoldConfig config;
    public final boolean expanded;
    public final OverlayProvider state;
    public final Action insets;
    public final boolean dismissible;
    public final Function2 topBar;
    public final Function2 content;
    public final Function2 bottomBar;
    public final tci snackbarHost;
    public final ForecastRequestFactory scope;

    public ScaffoldLambda(ScaffoldConfig config, boolean expanded, OverlayProvider state, Action insets, boolean dismissible, Function2 topBar, Function2 content, Function2 bottomBar, tci snackbarHost, ForecastRequestFactory scope) {
        this.config = config;
        this.expanded = expanded;
        this.state = state;
        this.insets = insets;
        this.dismissible = dismissible;
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Function2 fn = (Function2) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // When bits 1-2 are zero the caller sent no change state for fn, so the composer is asked:
        // 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= (composer.changedInstance(fn) ? 4 : 2);
        }
        // 0x13 keeps bits 0, 1 and 4; skipping needs exactly 18, for example changed = 18 when fn
        // was reported unchanged (2) and bit 16 is set. Any other value renders again.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            String title = config.info.title;

            boolean isNavigating = expanded;
            Action flags = insets;
            tci snackbarHostState = snackbarHost;
            ForecastRequestFactory scopeVal = scope;

            ComposableLambda contentLambda = ComposeLambda.rememberLambda(1409265477, true, new ScaffoldContent(isNavigating, dismissible, flags, snackbarHostState, scopeVal, (byte) 2), composer);
            // The fourth render argument is always false here.
            boolean flag2 = false;
            boolean vertical = expanded;
            // changed << 3 & 0x70 moves fn's change state up by three bits for render; for
            // example, changed = 2 gives 16, and changed = 4 gives 32.
            ScaffoldHost.INSTANCE.render(title, fn, vertical, flag2, state, insets,
                    dismissible, topBar, content, bottomBar, snackbarHost,
                    null, contentLambda, composer, changed << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
