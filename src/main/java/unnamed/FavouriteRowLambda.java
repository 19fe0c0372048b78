/*
 * Restart callback for a FavouriteRow call. It keeps every argument from that call and, when the
 * composer invokes it with a Composer and an int, calls FavouriteRowsKt.FavouriteRow again with
 * them, ignoring the int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FavouriteRowLambda implements Function2 {
    public final int arg1;
    public final int arg2;
    public final int arg3;
    public final ComposableLambda content;
    public final Function0 onFavourite;
    public final Function0 onNavigate;
    public final int changed;

    public FavouriteRowLambda(int arg1, int arg2, int arg3, ComposableLambda content,
                              Function0 onFavourite, Function0 onNavigate, int changed) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.content = content;
        this.onFavourite = onFavourite;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is forced on in the saved flags, and updateChangedFlags adapts them before they go
        // back into the call.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FavouriteRowsKt.FavouriteRow(arg1, arg2, arg3, content, onFavourite, onNavigate, composer, i);
        return Unit.INSTANCE;
    }
}
