/*
 * Restart callback stored on a recompose scope. When Compose reruns the scope it passes in a
 * composer, and this object calls the matching TransitionViews composable again with the saved
 * Transition. The kind byte picks the composable: 0 calls render, and any other value calls
 * renderDetails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/* Restart lambda that re-invokes a composable with updated flags. */
public final class RecomposeLambda2 implements Function2 {
    public final byte kind;
    public final Transition state;
    public final int changedFlags;

    public RecomposeLambda2(Transition state, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        switch (this.kind) {
            case 0: {
                Transition state = this.state;
                // Or-ing in 1 marks the call as forced, so the composable does not skip, and
                // updateChangedFlags turns the saved flags into a form that is valid for the new
                // call.
                int dirtyFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransitionViews.render(state, composer, dirtyFlags);
                return Unit.INSTANCE;
            }
            default: {
                Transition state = this.state;
                int dirtyFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransitionViews.renderDetails(state, composer, dirtyFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
