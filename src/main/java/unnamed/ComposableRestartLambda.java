package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRestartLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final int changed;
    public final byte defaults;
    public final byte variant;

    public ComposableRestartLambda(List items, Modifier modifier, String label, boolean enabled, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionedListContentKt.sectionedList(this.items, this.modifier, this.label, this.enabled, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionedListContentKt.sectionedList(this.items, this.modifier, this.label, this.enabled, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
