// Written from its caller (AdListItemView): the ad list item's content, the ad of the view model's state.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdListItemContent implements Function2<Composer, Integer, Unit> {
    public final State<ListAd> state;

    public AdListItemContent(State<ListAd> state, byte kind) {
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped when the theme recomposes without a change the content reads.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AdListPartsKt.AdListItem(state.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
