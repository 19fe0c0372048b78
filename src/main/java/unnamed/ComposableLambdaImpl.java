// Written from its caller (AdListItemView) and the body the merged vi6 gives it (its case 1): the recomposition of the ad
// list item's content with the change flags it was composed with.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brinefen.tour.ads.ui.AdListItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl implements Function2<Composer, Integer, Unit> {
    public final AdListItemView view;
    public final int changed;

    public ComposableLambdaImpl(AdListItemView view, int changed, byte kind) {
        this.view = view;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        view.Content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
