/*
 * Restart callback for StatusIconRenderer.render. Compose invokes it with a Composer and a changed
 * value, and it reruns render with the captured content state, shape, colors, content lambda and
 * flags. Both switch arms make the same call, so the kind byte does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final byte kind;
    public final ContentState contentState;
    public final PageSource shape;
    public final Colors colors;
    public final Function1 content;
    public final int flags;

    public ComposableLambdaWrapper3(ContentState contentState, PageSource shape, Colors colors, Function1 content, int flags, byte kind) {
        this.kind = kind;
        this.contentState = contentState;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                int i = flags;
                // The second invoke argument is ignored. The stored flags get the lowest bit ORed
                // in and go through updateChangedFlags before reaching render, and Unit is
                // returned as Function2 requires.
                StatusIconRenderer.render(contentState, shape, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                int i2 = flags;
                StatusIconRenderer.render(contentState, shape, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
