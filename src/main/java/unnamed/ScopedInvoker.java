/*
 * Two-argument callback that, given a Composer, re-runs one of ten composables chosen by the kind
 * byte, passing it two captured objects, a Modifier and a byte of flags. The constructors differ
 * only in parameter order and types, and each one stores flags truncated to a byte. Kinds 1, 2, 6
 * and 8 fold the flags into the change mask, while the other kinds pass the flags as a separate
 * argument next to a fixed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScopedInvoker implements Function2 {

    public final byte kind;
    /**
     * Untyped slots: each kind casts them to the types its composable expects, so a kind paired
     * with the wrong objects fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Modifier owner;
    /**
     * Kept as a byte, so only the low eight bits of the int passed in survive; for example, 256 is
     * stored as 0 and 255 as -1.
     */
    public final byte flags;

    /**
     * Fixes kind to 3, the TextStyled branch; the changed argument is not kept by this or any
     * other constructor.
     */
    public ScopedInvoker(Modifier owner, TextStyleHolder first, Function1 second, int changed, int flags) {
        this.kind = 3;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte flags = this.flags;
        Modifier owner = this.owner;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                Function0 onConfirm = (Function0) first;
                Function0 onDismiss = (Function0) second;
                Composer composer = (Composer) composerArg;
                // A fixed mask of 1 is used for the call, and the stored flags go separately as
                // the last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmComposables.ConfirmDialog(onConfirm, onDismiss, this.owner, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                BulkPublishUserActivitiesScreenState state = (BulkPublishUserActivitiesScreenState) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) composerArg;
                // Here the stored flags become the change mask: flags 4 give the composable
                // updateChangedFlags(5).
                SheetComposables.SheetContent(state, callback, owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // The slots are read in swapped order: second holds the QualityLevel and first the
                // Function0 callback.
                QualityLevel level = (QualityLevel) second;
                Function0 callback = (Function0) first;
                Composer composer = (Composer) composerArg;
                QualityComposables.QualityContent(level, callback, owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                TextStyleHolder styleHolder = (TextStyleHolder) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TextStyledComposables.TextStyled(this.owner, styleHolder, callback, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 4: {
                FormattedValue value = (FormattedValue) first;
                Integer number = (Integer) second;
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MetricsComponents.MetricCell(value, this.owner, number, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 5: {
                FeatureAnnouncementScreenModel model = (FeatureAnnouncementScreenModel) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                // This kind uses a fixed mask of 385 instead of 1, with the flags again passed
                // separately.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                DialogComposables.DialogContent(model, this.owner, content, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 6: {
                // As in kind 2, second holds the state and first the Function0 callback.
                ProgressState state = (ProgressState) second;
                Function0 callback = (Function0) first;
                Composer composer = (Composer) composerArg;
                ChipComposables.ChipContent(state, callback, owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                String label = (String) first;
                Integer count = (Integer) second;
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StatusCardsKt.CountLabel(label, this.owner, count, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 8: {
                SectionState state = (SectionState) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) composerArg;
                ListComposables.ListContent(state, callback, owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind above 8 lands here; first is passed through without a cast, while
                // second must be a String.
                String text = (String) second;
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WidgetComposables.WidgetContent(this.first, text, this.owner, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the Modifier between the two captured objects, with kind given explicitly.
     */
    public ScopedInvoker(Object first, Modifier owner, Object second, int changed, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.owner = owner;
        this.second = second;
        this.flags = (byte) flags;
    }

    /**
     * Takes both captured objects before the Modifier, with kind given explicitly.
     */
    public ScopedInvoker(Object first, Object second, Modifier owner, int changed, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.flags = (byte) flags;
    }

    /**
     * Puts the second object ahead of a Function0 first in the parameter list and has no changed
     * parameter.
     */
    public ScopedInvoker(Object second, Function0 first, Modifier owner, int flags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.owner = owner;
        this.flags = (byte) flags;
    }

    /**
     * Takes a Function1 as second and has no changed parameter.
     */
    public ScopedInvoker(Object first, Function1 second, Modifier owner, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.flags = (byte) flags;
    }
}
