/*
 * Function that recomposes a status block from the captured title, enabled flag, width, height and
 * modifier, with the composer passed in as its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SectionLambda2 implements Function2 {
    public final String title;
    public final boolean enabled;
    public final float widthDp;
    public final float heightDp;
    public final Modifier modifier;

    public SectionLambda2(String str, boolean z, float f, float f2, Modifier modifier, int i) {
        this.title = str;
        this.enabled = z;
        this.widthDp = f;
        this.heightDp = f2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer taskHost = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeFlags.updateChangedFlags(1);
        StatusComposables.StatusBlock(this.title, this.enabled, this.widthDp, this.heightDp, this.modifier, taskHost, flags);
        return Unit.INSTANCE;
    }
}
