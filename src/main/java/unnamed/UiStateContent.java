/*
 * Compose UI for a list screen driven by a ListUiState. StateContent emits a box holding an app
 * bar, whose title is the list title or empty text and whose button is wired to onRetry. It then
 * picks a body by state: ErrorState shows ErrorMessage, the loading state shows a progress
 * indicator, and the empty state or a ListContent with no items shows Placeholder. A non-empty
 * ListContent shows ContentList. Each function uses the Compose restart-group convention: flags
 * say which arguments changed, composition skips when none did, and a restart scope re-runs the
 * function with its original arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;

public abstract class UiStateContent {
    public static final void Placeholder(int changed, Composer composer) {
        Composer i = composer.startRestartGroup(-1962097173);
        // A nonzero changed flag forces the text to be redrawn even when the composer could skip.
        // The text is a fixed string resource.
        if (changed != 0 || !i.getSkipping()) {
            ResourceText.show(2132019535, 0L, i, 0);
        } else {
            i.skipToGroupEnd();
        }
        b9f U = i.endRestartGroup();
        if (U != null) {
            U.updateScope(new ActivityPageRequest(changed, (byte) 16));
        }
    }

    public static final void ErrorMessage(Throwable th, Composer composer, int changed) {
        Composer i = composer.startRestartGroup(-4812113);
        // 4 marks th as changed and 2 marks it unchanged. The low-bit check below skips only when
        // th is unchanged.
        int changed2 = (i.changedInstance(th) ? 4 : 2) | changed;
        if ((changed2 & 3) != 2 || !i.getSkipping()) {
            Context context = (Context) i.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean K = i.changed(th);
            Object w = i.rememberedValue();
            Object slotKey = Composer.Companion.getEmpty();
            // The message text is remembered and rebuilt only on first composition or when th
            // differs from the last composition.
            if (K || w == slotKey) {
                w = ItemAccessor.errorMessage(context, th);
                i.updateRememberedValue(w);
            }
            String str = (String) w;
            Text.show(null, str, 0L, null, 0L, i, 0);
            // The ErrorAction lambda is rebuilt when the context instance or the message text
            // changes, so the effect always sees the current pair.
            boolean K2 = i.changedInstance(context) | i.changed(str);
            Object w2 = i.rememberedValue();
            if (K2 || w2 == slotKey) {
                w2 = new ErrorAction(context, str, null, (byte) 1);
                i.updateRememberedValue(w2);
            }
            // The effect is keyed on th, so it restarts whenever a different error object arrives.
            EffectRunner.runEffect(i, th, (Function2) w2);
        } else {
            i.skipToGroupEnd();
        }
        b9f U = i.endRestartGroup();
        if (U != null) {
            U.updateScope(new ErrorMessageUpdate(th, changed, (byte) 2));
        }
    }

    /**
     * Lays out the list items in a lazy grid with 2 columns when Configuration.orientation is 1
     * (portrait) and 4 otherwise. The grid gets 16 padding on every side plus the bottom inset,
     * and 8 gaps in both directions.
     */
    public static final void ContentList(final ListContent content, final Function2 onItemClicked, final Modifier modifier, Composer composer, final int i) {
        int i2;
        int i3;
        Composer i4 = composer.startRestartGroup(-1172693244);
        // Bits 1 to 3 describe content. If the caller left them unset, they are computed here, by
        // equality or, when bit 8 is set, by instance.
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                i2 = i4.changed(content) ? 4 : 2;
            } else {
                i2 = i4.changedInstance(content) ? 4 : 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= i4.changedInstance(onItemClicked) ? 32 : 16;
        }
        // 384 fixes modifier's bits. The body never reads the passed modifier and uses
        // Modifier.Companion instead.
        int i5 = i2 | 384;
        Modifier modifier2;
        if ((i5 & 147) != 146 || !i4.getSkipping()) {
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Landscape and undefined
            // orientations both get 4 columns.
            if (((Configuration) i4.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 1) {
                i3 = 2;
            } else {
                i3 = 4;
            }
            CountPartitioner partitioner = new CountPartitioner(i3);
            ColorModifier colorModifier = SpacingLocals.localSpacing;
            ((Spacing) i4.consume(colorModifier)).getClass();
            ((Spacing) i4.consume(colorModifier)).getClass();
            ((Spacing) i4.consume(colorModifier)).getClass();
            ((Spacing) i4.consume(colorModifier)).getClass();
            WeakHashMap weakHashMap = ViewCache.cache;
            // Bottom padding is the bottom inset plus 16, so an inset of 24 gives 40. The other
            // three sides stay at 16.
            float bottomPadding = ComposeSurface.tonalElevation(StringResources.current(i4).bottomInsets, i4).bottom() + 16.0f;
            PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, bottomPadding);
            SpacedArrangement spacing = new SpacedArrangement(8.0f, false, null);
            SpacedArrangement spacing2 = new SpacedArrangement(8.0f, false, null);
            // The item lambda is rebuilt when onItemClicked's bits say changed (32) or content's
            // bits say changed (4). It is also rebuilt when content's bits are uncertain (8) and
            // the instance differs.
            boolean z = ((i5 & 112) == 32) | ((i5 & 14) == 4 || ((i5 & 8) != 0 && i4.changedInstance(content)));
            Object w = i4.rememberedValue();
            if (z || w == Composer.Companion.getEmpty()) {
                w = new ActivityQueryAction(content, onItemClicked, (byte) 22);
                i4.updateRememberedValue(w);
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // ((i5 >> 3) & 112) moves the fixed 384 modifier bits down to 48. That is the position
            // lazyGrid's flags use for its second argument, which is the companion modifier passed
            // here.
            ItemAccessor.lazyGrid(partitioner, modifierCompanion, null, paddingValuesImpl, spacing2, spacing, null, false, null, (Function1) w, i4, ((i5 >> 3) & 112) | 1769472, 916);
            modifier2 = modifierCompanion;
        } else {
            i4.skipToGroupEnd();
            // When composition is skipped, the caller's modifier is kept for the restart scope.
            // After composing, Modifier.Companion is stored, because that is what was used.
            modifier2 = modifier;
        }
        ScopeUpdateScope U = i4.endRestartGroup();
        if (U != null) {
            U.updateScope(new ContentListUpdate(content, onItemClicked, modifier2, i, (byte) 22));
        }
    }

    public static final void StateContent(final ListUiState uiState, final Function0 onRetry, final Function2 onItemClicked, final Modifier modifier, Composer composer, final int i) {
        String str;
        uiState.getClass();
        onRetry.getClass();
        onItemClicked.getClass();
        Composer i4 = composer.startRestartGroup(375229333);
        // Each parameter takes its own bits: content 4/2, onRetry 32/16, onItemClicked 256/128,
        // and 3072 fixes the modifier bits. 1171 masks the unchanged bits plus the force bit. A
        // result of 1170 means every argument is unchanged, which is the only case that may skip.
        int j = i | (i4.changed(uiState) ? 4 : 2) | (i4.changedInstance(onRetry) ? 32 : 16) | (i4.changedInstance(onItemClicked) ? 256 : 128) | 3072;
        Modifier modifier2;
        if ((j & 1171) != 1170 || !i4.getSkipping()) {
            if (uiState instanceof ListContent) {
                str = ((ListContent) uiState).title;
            } else {
                str = null;
            }
            // Non-list states and a list with a null title both give an empty title.
            if (str == null) {
                str = "";
            }
            MeasurePolicy policy = BoxMeasurePolicies.rememberBox(BoxAlignment.top, Alignment.Companion.getStart(), i4, 0);
            long j2 = i4.getCompoundKeyHash();
            int hashCode = Long.hashCode(j2);
            CompositionLocalMap localMap = i4.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier resolve = ModifierResolver.resolve(i4, modifierCompanion);
            NodeFactory.companion.getClass();
            // The box node is emitted by hand. Without an applier the composer cannot host UI
            // nodes, so composition fails at this point.
            if (i4.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            i4.startReusableNode();
            // A new node is created on first insertion, and the existing one is reused on
            // recomposition. The setters after it only apply values that changed.
            if (i4.getInserting()) {
                i4.createNode(ComposeNodeOps.Constructor);
            } else {
                i4.useNode();
            }
            ComposeUpdater.set(i4, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(i4, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(i4, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(i4, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(i4, resolve, ComposeNodeOps.SetModifier);
            Dimens2.appBar(ComposeLambda.remember(10949420, true, new TitleContent(str, (byte) 12), i4), null, ComposeLambda.remember(-689116950, true, new ButtonLambda(onRetry, (byte) 22), i4), null, null, null, i4, 390, 122);
            // Each branch has its own replace-group key, so switching state type replaces the
            // previous body instead of reusing its slots.
            if (uiState instanceof ErrorState) {
                i4.startReplaceGroup(-2124941295);
                ErrorMessage(((ErrorState) uiState).error, i4, 0);
                i4.endReplaceGroup();
            } else if (uiState.equals(LoadingState.instance)) {
                i4.startReplaceGroup(-2124938035);
                LoadingIndicator.show(null, null, i4, 0);
                i4.endReplaceGroup();
            } else if (uiState.equals(EmptyState.instance)) {
                i4.startReplaceGroup(-2124935851);
                Placeholder(0, i4);
                i4.endReplaceGroup();
            } else if (uiState instanceof ListContent) {
                i4.startReplaceGroup(-2124933069);
                if (((ListContent) uiState).items.isEmpty()) {
                    i4.startReplaceGroup(-2124931371);
                    Placeholder(0, i4);
                    i4.endReplaceGroup();
                } else {
                    i4.startReplaceGroup(-2124929704);
                    // (j & 14) passes content's bits through unchanged. ((j >> 3) & 112) moves
                    // onItemClicked's 256/128 bits to 32/16, the positions ContentList reads for
                    // its second argument.
                    ContentList((ListContent) uiState, onItemClicked, null, i4, (j & 14) | ((j >> 3) & 112));
                    i4.endReplaceGroup();
                }
                i4.endReplaceGroup();
            } else {
                // Any other ListUiState subtype ends composition with an exception.
                throw HashUtils.unexpectedState(i4, -2124942948, false);
            }
            i4.endNode();
            modifier2 = modifierCompanion;
        } else {
            i4.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope U = i4.endRestartGroup();
        if (U != null) {
            U.updateScope(new StateContentUpdate(uiState, onRetry, onItemClicked, modifier2, i));
        }
    }
}
