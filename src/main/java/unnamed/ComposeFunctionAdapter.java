/*
 * Stores the arguments of one SelectableTile.a call and repeats that call each time the function
 * is invoked with a Composer, then returns Unit. The second invocation argument must be a non-null
 * Integer, but its value is never used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeFunctionAdapter implements Function2 {
    public final boolean darkTheme;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambda arrangement;
    public final int changedFlags;

    public ComposeFunctionAdapter(boolean darkTheme, Function0 content, Modifier modifier, boolean enabled, long containerColor, long contentColor, ComposableLambda arrangement, int changedFlags) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.arrangement = arrangement;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changedFlags before pk5.L runs, so SelectableTile.a always
        // gets a value derived from changedFlags | 1; with changedFlags 6, pk5.L receives 7.
        int changed = pk5.L(this.changedFlags | 1);
        SelectableTile.a(this.darkTheme, this.content, this.modifier, this.enabled, this.containerColor, this.contentColor, this.arrangement, composer, changed);
        return Unit.INSTANCE;
    }
}
