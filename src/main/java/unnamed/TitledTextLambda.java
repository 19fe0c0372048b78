/*
 * Holds the six arguments of one TitledText call so that Compose can run that call again when its
 * scope recomposes. Each invoke passes the stored values back unchanged, with the Composer it
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/* Written from its caller (TitledTextKt.TitledText): the restart lambda that re-invokes TitledText with its arguments. */
public final class TitledTextLambda implements Function2 {
    public final int image;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TitledTextLambda(int image, String title, String subtitle, Modifier modifier, int changed, int defaults) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Bit 0 of the changed flags is set before updateChangedFlags is called, so Compose treats
        // the restarted call as forced. The defaults mask is passed through unchanged.
        TitledTextKt.TitledText(this.image, this.title, this.subtitle, this.modifier, (Composer) arg1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
