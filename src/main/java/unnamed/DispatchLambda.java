/*
 * Holds the arguments of one composable render call so it can be invoked again with a new Composer
 * and the original changed and default masks. The generic slots mean different things per variant,
 * and invoke casts each back to the type its target expects, so a wrong type shows up as
 * ClassCastException at invoke, not at construction. Each constructor fixes one slot layout: the
 * option-based one sets variant 0, the three-string one sets 3, and the Function0-and-Modifier one
 * takes the variant from its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-runs one of four render calls with stored arguments: variant 0 calls ChoiceRows, 1 calls
 * PageStateButtons, 2 calls FlowUtils, and any other value calls DialogComposables.
 */
public final class DispatchLambda implements Function2 {
    public final byte variant;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;
    public final Object lambdaArg;
    public final Object modifierArg;
    public final boolean flag;
    /**
     * Changed mask of the original call; invoke sets bit 0 with | 1 before updateChangedFlags, so
     * for example 6 becomes 7.
     */
    public final int changed;
    /**
     * Every constructor narrows this to a byte, so only the low eight bits of the int defaults
     * mask reach the render call.
     */
    public final byte defaults;

    public DispatchLambda(ChoiceOption option, ChoiceOption option2, boolean flag, ChoiceStyle style, Function1 function1, Modifier modifier2, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = option;
        this.secondArg = option2;
        this.flag = flag;
        this.thirdArg = style;
        this.lambdaArg = function1;
        this.modifierArg = modifier2;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * The Integer argument is unboxed and discarded in every branch; the render calls get the
     * stored mask instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Variant 3, set by the three-string constructor, has no case of its own and is handled by
        // default.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChoiceRows.render((ChoiceOption) this.firstArg, (ChoiceOption) this.secondArg, this.flag, (ChoiceStyle) this.thirdArg, (Function1) this.lambdaArg, (Modifier) this.modifierArg, composer, flags, this.defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PageStateButtons.render((Function0) this.firstArg, (Modifier) this.modifierArg, this.flag, (ButtonAppearance) this.secondArg, (PageState) this.thirdArg, (Function3) this.lambdaArg, composer2, flags2, this.defaults);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FlowUtils.render((Function0) this.firstArg, (Modifier) this.modifierArg, this.flag, (ButtonColors) this.secondArg, (ForecastRequestFactory) this.thirdArg, (Function2) this.lambdaArg, composer3, flags3, this.defaults);
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In this layout modifierArg holds the second Function0, and flag is passed after
                // the five object slots.
                DialogComposables.render((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Function0) this.lambdaArg, (Function0) this.modifierArg, this.flag, composer4, flags4, this.defaults);
                return unit;
        }
    }

    public DispatchLambda(String str, String str2, String str3, Function0 firstAction, Function0 secondAction, boolean flag, int changed, int defaults) {
        this.variant = 3;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.lambdaArg = firstAction;
        this.modifierArg = secondAction;
        this.flag = flag;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * Only variants 1 and 2 cast firstArg to Function0 and modifierArg to Modifier, so those are
     * the variants this layout fits.
     */
    public DispatchLambda(Function0 function0, Modifier modifier2, boolean flag, Object obj, Object obj2, ComposeLabelState lambda, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.firstArg = function0;
        this.modifierArg = modifier2;
        this.flag = flag;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.lambdaArg = lambda;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
