/*
 * Restart lambda for the action row: it holds the row's arguments and, when invoked with a
 * Composer, composes the row again by calling FragmentViewModelFactories.actionRow with them.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ActionRowLambda extends Lambda implements Function2 {
    public final StateKey state;
    public final Modifier modifier;
    public final Converter3 shape;
    public final Function1 onClick;
    public final ComposableLambda content;
    public final int changed;

    public ActionRowLambda(StateKey state, Modifier modifier, Converter3 shape, Function1 onClick, ComposableLambda content, int changed) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.shape = shape;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Number) obj1).intValue();
        // Setting bit 0 forces the row to run instead of skipping; the saved bits pass through
        // updateChangedFlags before the call, and the incoming int argument is ignored.
        int retainChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FragmentViewModelFactories.actionRow(state, modifier, shape, onClick, content, composer, retainChanged);
        return Unit.INSTANCE;
    }
}
