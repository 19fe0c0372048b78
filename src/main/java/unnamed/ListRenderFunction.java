/*
 * Captures the arguments for a ListContent.render call so they can be invoked later as a
 * two-argument function. The function receives a Composer and an int, forwards everything it
 * captured plus that Composer, and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ListRenderFunction extends ArityLambda implements Function2
{
    public final ListOptions.Config config;
    public final Modifier state;
    public final Function0 onEmpty;
    public final Function2 renderer;
    public final ArrayList items;
    public final RenderScope scope;
    public final ComposableLambda modifier;
    
    /**
     * The flags parameter is accepted but not stored. super(2) records the function's arity of
     * two.
     */
    public ListRenderFunction(final ArrayList items, final Function2 function2, final Modifier state, final RenderScope scope, final ListOptions.Config config, final Function0 onEmpty, final ComposableLambda modifier, final int flags) {
        super(2);
        this.items = items;
        this.renderer = function2;
        this.state = state;
        this.scope = scope;
        this.config = config;
        this.onEmpty = onEmpty;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        final int bitFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        // Captured values are passed in construction order, followed by the composer and the
        // computed flags.
        ListContent.render(this.items, this.renderer, this.state, this.scope, this.config, this.onEmpty, this.modifier, composer, bitFlags);
        return Unit.INSTANCE;
    }
}
