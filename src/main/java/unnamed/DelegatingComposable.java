/*
 * A Function2 that stores the arguments for one of two composables and replays them when invoked.
 * Variant 0 calls StateViews.StateView and any other variant calls
 * BackgroundModifiers.StateSurface, each with the stored state, enabled flag, callbacks and flags.
 * The call passes on the composer it is given and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DelegatingComposable implements Function2 {
    public final byte variant;
    public final ContentState state;
    public final boolean enabled;
    public final ContentCallbacks callbacks;
    public final int changed;

    public DelegatingComposable(final ContentState state, final boolean enabled, final ContentCallbacks callbacks, final int changed, final byte variant) {
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    /**
     * The second argument is ignored; the flags passed on come only from the stored changed value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composerArg, final Object changedArg) {
        byte variant = this.variant;
        int changed = this.changed;
        ContentCallbacks callbacks = this.callbacks;
        boolean enabled = this.enabled;
        ContentState state = this.state;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // changed | 1 sets bit 0, the force bit that the composables above pass as the
                // first argument of the skip check.
                StateViews.StateView(state, enabled, callbacks, composer, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                BackgroundModifiers.StateSurface(state, enabled, callbacks, composer, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
