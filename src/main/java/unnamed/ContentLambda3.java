/*
 * Restart-style callback that holds every argument of a ContentKt.content call. When invoked with
 * a Composer as first argument, it calls content again with those same values, ignores the second
 * argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Function2 {
    public final iri state;
    public final Modifier scope;
    public final float delta;
    public final h0h spec;
    public final long maxDiff;
    public final long accuracy;
    public final ComposableContent content;
    public final int changed;

    public ContentLambda3(iri state, Modifier scope, float delta, h0h spec, long maxDiff, long accuracy, ComposableContent content, int changed) {
        this.state = state;
        this.scope = scope;
        this.delta = delta;
        this.spec = spec;
        this.maxDiff = maxDiff;
        this.accuracy = accuracy;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 1 is forced on before ChangedBits.updateChangedFlags; e.g. a captured changed of 4
        // becomes 5, while 5 stays 5.
        int flags = ChangedBits.updateChangedFlags(this.changed | 1);
        ContentKt.content(this.state, this.scope, this.delta, this.spec, this.maxDiff, this.accuracy, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
