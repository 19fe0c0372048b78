/*
 * Holds the seven arguments of one b4g.c call so that the call can be replayed as a two-argument
 * function of a Composer and a changed value. The changed value passed in is ignored; the flags
 * stored at construction are used instead.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each invoke repeats the same b4g.c call with the captured arguments; only the host changes, and
 * it must be a Composer.
 */
public final class ComposeCallWrapper implements Function2 {
    public final Modifier first;
    public final long startOffset;
    public final long endOffset;
    public final Function3 modifier;
    public final Function2 content;
    public final ComposableLambda options;
    public final int flags;

    public ComposeCallWrapper(final Modifier first, final long startOffset, final long endOffset, final Function3 modifier, final Function2 content, final ComposableLambda composableContent3, final int flags) {
        this.first = first;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.modifier = modifier;
        this.content = content;
        this.options = composableContent3;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object host, final Object changed) {
        final Composer taskHost = (Composer) host;
        // The lowest bit is forced on before pk5.L converts the stored flags; the changed argument
        // passed to invoke plays no part in this.
        final int triger = pk5.L(flags | 1);

        b4g.c(first, startOffset, endOffset, modifier, content, options, taskHost, triger);

        return Unit.INSTANCE;
    }
}
