/*
 * Holds the arguments of a composable call so the call can be replayed: invoking with a Composer
 * calls SelectionListUtils.SelectionDialog again with the stored list, callbacks, modifier and
 * mode.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemListLambda implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onLoad;
    public final Modifier listener;
    public final Function0 onEmpty;
    public final byte mode;

    /**
     * The mode is narrowed to a byte, so only its low eight bits are stored.
     */
    public ItemListLambda(List items, Function1 onItemClick, Function0 onLoad, Modifier listener, Function0 onEmpty, int defaultMask, int mode) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onLoad = onLoad;
        this.listener = listener;
        this.onEmpty = onEmpty;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object host, Object ptr) {
        Composer composer = (Composer) host;
        // The changed-flags argument is recomputed from the constant 1 each time the call is
        // replayed.
        int ptr2 = RecomposeScopeImplKt.updateChangedFlags(1);
        SelectionListUtils.SelectionDialog(this.items, this.onItemClick, this.onLoad, this.listener, this.onEmpty, composer, ptr2, this.mode);
        // Returns Unit because a Function2 must return a value.
        return Unit.INSTANCE;
    }
}
