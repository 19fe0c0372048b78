/*
 * Composable content chosen by type. Each invoke receives a Composer and an int of change flags,
 * and it returns Unit. Types 0 and 1 wrap a fresh instance of the next type in AppTheme or
 * SurfaceContainer. Any other type draws PublishNudgeView from the nudge's enabled flag and two
 * click actions built from the adapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

// Each variant nests the next one; the last one renders the nudge.
public final class PublishNudgeContent implements Function2 {
    public final byte type;
    /**
     * Nudge state handed unchanged to the nested variants; only its enabled flag is read when
     * drawing.
     */
    public final PublishActivityNudge uiState;
    /**
     * Adapter captured by both click actions that the final variant builds.
     */
    public final UserActivityDetailAdapter onAction;

    public PublishNudgeContent(PublishActivityNudge publishActivityNudge, UserActivityDetailAdapter userActivityDetailAdapter, byte b) {
        this.type = b;
        this.uiState = publishActivityNudge;
        this.onAction = userActivityDetailAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PublishActivityNudge publishActivityNudge = this.uiState;
        UserActivityDetailAdapter userActivityDetailAdapter = this.onAction;
        switch (this.type) {
            case 0:
                Composer taskHost = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When the low two bits of changed equal 2, for example changed = 6, the content
                // is not rebuilt and skipToGroupEnd() runs instead.
                if ((changed & 3) != 2 || !taskHost.getSkipping()) {
                    // The nested content is a new instance with type 1 that carries the same two
                    // fields.
                    AppTheme.render(null, null, null, null, FragmentViewModelFactories.composableLambda(-101279204, true, new PublishNudgeContent(publishActivityNudge, userActivityDetailAdapter, (byte) 1), taskHost), taskHost, 24576, 15);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer taskHost2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Same skip rule as type 0.
                if ((changed2 & 3) != 2 || !taskHost2.getSkipping()) {
                    SurfaceContainer.render(null, null, 0L, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.composableLambda(1545631137, true, new PublishNudgeContent(publishActivityNudge, userActivityDetailAdapter, (byte) 2), taskHost2), taskHost2, 12582912, 127);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer taskHost3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if ((changed3 & 3) != 2 || !taskHost3.getSkipping()) {
                    ModifierChain modifier = MatrixMath.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    boolean enabled = publishActivityNudge.enabled;
                    // The stored action is reused unless the adapter instance changed or the slot
                    // still holds Composer's empty marker, as it does on the first composition. In
                    // those cases a new ActivityDetailAction is built and stored.
                    boolean firstChanged = taskHost3.changedInstance(userActivityDetailAdapter);
                    Object firstAction = taskHost3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new ActivityDetailAction(userActivityDetailAdapter, (byte) 1);
                        taskHost3.updateRememberedValue(firstAction);
                    }
                    Function0 function0 = (Function0) firstAction;
                    // Second remembered slot, read after the first. rememberedValue walks the
                    // slots in call order, so reordering these two blocks would give each action
                    // the other's stored value. Bytes 1 and 2 select the two ActivityDetailAction
                    // variants.
                    boolean secondChanged = taskHost3.changedInstance(userActivityDetailAdapter);
                    Object secondAction = taskHost3.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new ActivityDetailAction(userActivityDetailAdapter, (byte) 2);
                        taskHost3.updateRememberedValue(secondAction);
                    }
                    PublishNudgeView.show(enabled, function0, (Function0) secondAction, modifier, taskHost3, 3072, 0);
                } else {
                    taskHost3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
