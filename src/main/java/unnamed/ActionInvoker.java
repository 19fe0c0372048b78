/*
 * Adapts two composable render calls to Function2's (Composer, Integer) shape, choosing between
 * them by the kind byte that each constructor fixes. The String/FormattedValue constructor sets
 * kind 0, which forwards scale, duration, target and options to TaskAttributue.render. The
 * CompositeHelper/Modifier constructor sets kind 1, which calls draw on the helper. target and
 * options are stored as Object and cast back in invoke, so their runtime types must match the kind
 * or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionInvoker implements Function2 {
    public final byte kind;
    public final float scale;
    public final long duration;
    public final Object target;
    public final Object options;

    public ActionInvoker(float f, long j, String str, FormattedValue formattedValue, int i) {
        this.kind = (byte) 0;
        this.scale = f;
        this.duration = j;
        this.target = str;
        this.options = formattedValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object options = this.options;
        Object target = this.target;
        // Kind 0 is the only explicit case; every other kind value takes the default branch.
        switch (kind) {
            case 0:
                String navKey = (String) target;
                FormattedValue tracker = (FormattedValue) options;
                Composer taskHost = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags passed on come from a fixed value through updateChangedFlags,
                // not from the Integer argument.
                TaskAttributue.render(this.scale, this.duration, navKey, tracker, taskHost, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // kind 1: target must be a CompositeHelper and options a Modifier.
            default:
                CompositeHelper helper = (CompositeHelper) target;
                Modifier messageProvider = (Modifier) options;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                helper.draw(messageProvider, this.scale, this.duration, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public ActionInvoker(CompositeHelper helper, Modifier messageProvider, float f, long j, int i) {
        this.kind = (byte) 1;
        this.target = helper;
        this.options = messageProvider;
        this.scale = f;
        this.duration = j;
    }
}
