/*
 * Stores a one-byte case tag, two captured arguments and a flags int so that one Function2 class
 * can re-run any of ten composables. invoke is called with a Composer and an Integer. It casts the
 * captured arguments to the types the tagged composable expects and calls it with the Composer and
 * the updated flags. The same flags transformation is used in every case, and each case returns
 * Unit.
 */
package unnamed;

import com.google.android.material.badge.BadgeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker implements Function2 {
    /**
     * Values 0 through 8 select a case. Any other value, including the 9 set by the second
     * constructor, runs the card row in the default branch.
     */
    public final byte type;
    /**
     * Cast to a different model or state type in each case, so it must match the tag or invoke
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * A Modifier or a Function0 action depending on the case. Case 2 passes it on uncast.
     */
    public final Object second;
    /**
     * Each call passes this value, with its lowest bit set, through updateChangedFlags before
     * handing it to the composable.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object composer2) {
        byte type = this.type;
        int flags = this.flags;
        Object first = this.first;
        Object second = this.second;
        // type selects which composable is called with the captured arguments
        switch (type) {
            case 0: {
                BadgeState badgeState = (BadgeState) first;
                Modifier Modifier = (Modifier) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                BadgeStateComposables.Badge(badgeState, Modifier, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                TrainingZoneListItemModel trainingZoneListItemModel = (TrainingZoneListItemModel) first;
                Function0 action = (Function0) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                TrainingZoneComposables.TrainingZoneListItem(trainingZoneListItemModel, action, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                StateKey stateKey = (StateKey) first;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                // Content receives the second argument as a plain Object, so its type is left to
                // StateKey.
                stateKey.Content(second, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                HeaderPanelModel headerPanelModel = (HeaderPanelModel) first;
                Modifier Modifier = (Modifier) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                CollectionUtils.HeaderPanel(headerPanelModel, Modifier, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ActionButton actionButton = (ActionButton) first;
                Function0 action = (Function0) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                ActionButtonLayout.Layout(actionButton, action, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ToggleItemModel toggleItemModel = (ToggleItemModel) first;
                Function0 action = (Function0) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                ToggleItemComposables.ToggleItem(toggleItemModel, action, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                SectionPagerState pagerState = (SectionPagerState) first;
                Function0 action = (Function0) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                SectionComposables.SectionPagerAction(pagerState, action, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                SectionContent sectionContent = (SectionContent) first;
                Modifier Modifier = (Modifier) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                SectionComposables.Section(sectionContent, Modifier, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                SectionPagerState pagerState = (SectionPagerState) first;
                Modifier Modifier = (Modifier) second;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                SectionComposables.SectionPager(pagerState, Modifier, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier Modifier = (Modifier) second;
                CardRow cardRow = (CardRow) first;
                Composer Composer = (Composer) composer;
                ((Integer) composer2).intValue();
                // This call takes the Modifier first and the CardRow second, the reverse of the
                // other cases' argument order.
                CardRowComposables.Row(Modifier, cardRow, Composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameters come in the order first, second, flags, tag. The tag is a byte, so callers
     * must cast it.
     */
    public ComposableInvoker(Object first, Object second, int i, byte b) {
        this.type = b;
        this.first = first;
        this.second = second;
        this.flags = i;
    }

    /**
     * Fixes the tag at 9, which reaches the default branch. The CardRow goes into first and the
     * Modifier into second, matching that branch's casts.
     */
    public ComposableInvoker(Modifier Modifier, CardRow cardRow, int i) {
        this.type = (byte) 9;
        this.second = Modifier;
        this.first = cardRow;
        this.flags = i;
    }
}
