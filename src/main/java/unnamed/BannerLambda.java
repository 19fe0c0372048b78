/*
 * Restartable composable body that calls one of two composables again with the arguments captured
 * when it was built. The constructor used sets kind: the BannerState constructor selects Banner,
 * and the Function0 constructor selects SelectableRow. The Compose runtime calls invoke with a
 * Composer and an Integer, and invoke runs the selected composable with the stored arguments and
 * updated change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BannerLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 runs Banner and any other value runs SelectableRow; the two
     * constructors assign only 0 or 1.
     */
    public final byte kind;
    /**
     * Typed Object so one field can hold either a BannerState or a Function0, depending on the
     * constructor; invoke casts it back according to kind.
     */
    public final Object content;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean showIcon;
    public final boolean hasProgress;
    /**
     * Holds a Function1 for kind 0 or a Function0 for kind 1; secondAction holds a
     * ComposableLambda or a Function0 in the same way.
     */
    public final Object firstAction;
    public final Object secondAction;
    /**
     * The caller's original change flags; invoke sets bit 0 before passing them on, and a set bit
     * 0 defeats the skip tests such as those in StatusBannerKt, so the re-run is not skipped.
     */
    public final int changed;

    public BannerLambda(Modifier modifier, boolean isEnabled, boolean showIcon, boolean hasProgress, Function0 content, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.showIcon = showIcon;
        this.hasProgress = hasProgress;
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int changed = this.changed;
        Object secondAction = this.secondAction;
        Object firstAction = this.firstAction;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    BannerState state = (BannerState) content;
                    Function1 onAction = (Function1) firstAction;
                    ComposableLambda slot = (ComposableLambda) secondAction;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags go through updateChangedFlags after bit 0 is set; for example,
                    // changed 18 becomes 19 before that adjustment.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BannerComposables.Banner(state, modifier, this.isEnabled, showIcon, hasProgress, onAction, slot, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 contentAction = (Function0) content;
                    Function0 firstCallback = (Function0) firstAction;
                    Function0 secondCallback = (Function0) secondAction;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ToggleRowLayout.SelectableRow(modifier, this.isEnabled, showIcon, hasProgress, contentAction, firstCallback, secondCallback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for kind 0; its arguments must be in Banner's parameter order, because invoke
     * passes them through unchanged.
     */
    public BannerLambda(BannerState content, Modifier modifier, boolean isEnabled, boolean showIcon, boolean hasProgress, Function1 firstAction, ComposableLambda secondAction, int changed) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.showIcon = showIcon;
        this.hasProgress = hasProgress;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }
}
