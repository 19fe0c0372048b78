/*
 * A no-argument callback whose kind byte, fixed at construction, picks one action on a shared
 * ButtonAction: updating its enabled state, building a ButtonModel, refreshing it, or submitting a
 * ConfigResult built from a ConfigBuilder. Kinds 2, 3 and 5 and any value above 5 all just call
 * refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ByteSwitchAction implements Function0 {

    public final byte kind;
    public final ButtonAction target;

    public ByteSwitchAction(ButtonAction target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ButtonAction target = this.target;
        switch (kind) {
            case 0:
                // Enabled only in multi-select mode with more than one item; a count of 1 leaves
                // it disabled even when multiSelect is true.
                target.enabledState.setValue(target.multiSelect && target.getCount() > 1);
                return Unit.INSTANCE;
            case 1:
                // The only branch that returns something other than Unit: a fresh ButtonModel from
                // the target's context and settings.
                return new ButtonModel(target.context, target.target.settings);
            case 2:
                target.refresh();
                return Unit.INSTANCE;
            case 3:
                target.refresh();
                return Unit.INSTANCE;
            case 4: {
                Analytics analytics = Analytics.INSTANCE;
                ButtonTarget buttonTarget = target.target;
                ConfigBuilder builder = new ConfigBuilder();
                // The spec copies singleTop, popUpToId and saveState from the builder, while
                // restoreState and inclusive are set to false before build.
                builder.singleTop = true;
                ConfigSpec spec = builder.spec;
                spec.singleTop = builder.singleTop;
                spec.restoreState = false;
                spec.popUpToId = builder.popUpToId;
                spec.inclusive = false;
                spec.saveState = builder.saveState;
                ConfigResult result = spec.build();
                // resolve(analytics) is evaluated first, and its result is what submit receives
                // together with the built config.
                buttonTarget.submit(buttonTarget.resolve(analytics), result);
                return Unit.INSTANCE;
            }
            case 5:
                target.refresh();
                return Unit.INSTANCE;
            default:
                target.refresh();
                return Unit.INSTANCE;
        }
    }
}
