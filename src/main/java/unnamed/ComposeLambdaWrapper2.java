/*
 * Recompose callback for several composables: a byte id picks the composable that invoke calls,
 * and three untyped slots hold that call's arguments along with a saved change mask. invoke
 * receives the Composer and an Integer, casts the slots back to the types the chosen composable
 * takes, and passes the mask with its low bit set through updateChangedFlags. The constructors
 * differ only in which id they fix and which slot each argument goes into.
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

public final class ComposeLambdaWrapper2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 4 each call one composable, and any other value falls
     * through to ScaffoldWithItems.
     */
    public final byte id;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Stored as a short, so only the low 16 bits of the mask passed in are kept; for example,
     * 0x10005 is stored as 5.
     */
    public final short changed;

    /**
     * Fixes id 1 for ActionRow, with the Modifier in third and the callbacks in second and first,
     * which is the order ActionRow reads them back.
     */
    public ComposeLambdaWrapper2(Modifier third, Function0 second, Function0 first, int changed) {
        this.id = 1;
        this.third = third;
        this.second = second;
        this.first = first;
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentBoxComposables.ContentBox((ContentBox) this.first, (Function0) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionRowComposables.ActionRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, (Modifier) this.third, (Function0) this.second, (Function0) this.first);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityComposables.ActivityItemGrid((GridScrollState) this.first, (SearchToursState) this.second, (Function1) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityComposables.ActivityOverviewContent((SearchToursState) this.first, (Function1) this.third, (Function0) this.second, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                InfoTextComposables.InfoText((String) this.first, (String) this.second, (String) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeViewHelpers.ScaffoldWithItems((List) this.first, (Function0) this.second, (Function1) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id 3 and fills the slots that case 3 reads, so the caller does not pass an id.
     */
    public ComposeLambdaWrapper2(SearchToursState first, Function1 third, Function0 second, int changed) {
        this.id = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = (short) changed;
    }

    /**
     * General form: the caller supplies the id, and the arguments go to first, second and third in
     * order, so they must match the types that the chosen branch casts to.
     */
    public ComposeLambdaWrapper2(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.id = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = (short) i;
    }
}
