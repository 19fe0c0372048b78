/*
 * Two-argument callback that, given a Composer, re-runs PointListContent with the captured scope,
 * both StateFlows and the click callback. Every kind value, 0 to 2 and any other, takes the same
 * path, so kind does not change what happens, and the second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeRetryAction implements Function2 {

    public final byte kind;
    public final PointListState scope;
    public final StateFlow firstState;
    public final StateFlow secondState;
    public final ClickCallback callback;
    /**
     * Change mask captured from the original call; it is reused on every invocation instead of
     * being read from changedArg.
     */
    public final int changeFlags;

    public ComposeRetryAction(PointListState scope, StateFlow firstState, StateFlow secondState, ClickCallback callback, int changeFlags, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.callback = callback;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changeFlags = this.changeFlags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // OR-ing 1 into the captured flags sets the lowest bit before updateChangedFlags;
                // for example, captured flags 6 become 7 before the update.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
                // composerArg must be a Composer, or the cast throws.
                AppUtils6.PointListContent(scope, this.firstState, secondState, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
                AppUtils6.PointListContent(scope, this.firstState, secondState, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
                AppUtils6.PointListContent(scope, this.firstState, secondState, callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
                AppUtils6.PointListContent(scope, this.firstState, secondState, callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
