/*
 * A no-argument callback that calls ShareActions.share with a template, a view model, a share
 * state, a coroutine scope and a map controller, all fixed at construction. Variants 0 and 1 pass
 * the state as a ShareState. Any other variant first casts it to ExtendedShareState, which throws
 * ClassCastException for other state types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SyncTask implements Function0 {
    public final byte variant;
    public final WebcamMapController settings;
    public final CoroutineScope callback;
    public final ShareState state;
    public final ShareViewModel viewModel;
    public final AnimatedShareTemplate scope;

    public SyncTask(AnimatedShareTemplate animatedShareTemplate, ShareViewModel shareViewModel, ShareState shareState, CoroutineScope coroutineScope2, WebcamMapController webcamMapController, byte b) {
        this.variant = b;
        this.scope = animatedShareTemplate;
        this.viewModel = shareViewModel;
        this.state = shareState;
        // The scope is kept in the field named callback, and the controller in settings.
        this.callback = coroutineScope2;
        this.settings = webcamMapController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ShareActions.share(this.scope, this.viewModel, this.state, this.callback, this.settings);
                return Unit.INSTANCE;
            case 1:
                ShareActions.share(this.scope, this.viewModel, this.state, this.callback, this.settings);
                return Unit.INSTANCE;
            default:
                ShareActions.share(this.scope, this.viewModel, (ExtendedShareState) this.state, this.callback, this.settings);
                return Unit.INSTANCE;
        }
    }
}
