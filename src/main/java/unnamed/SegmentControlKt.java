/*
 * Compose UI for choosing an Option value. SegmentPicker stacks a header, SegmentOptions and a
 * dialog layout in one column; SegmentOptions emits one SegmentOption row per Option entry; each
 * row shows a selection indicator next to a label and description. All three build a mask from the
 * parameter change bits, skip to the group end when nothing changed and the composer allows it,
 * emit layout nodes, and register a lambda that reruns them with the original arguments.
 */
package unnamed;

import kotlin.enums.EnumEntriesList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.draw.ClipKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class SegmentControlKt {
    /**
     * Draws one option card: the given modifier filled to full width, clipped to 8 rounded
     * corners, given the theme's card background and padded by 16 and 8, holding the indicator and
     * a text column.
     */
    public static final void SegmentOption(String label, String description, boolean isSelected, Modifier modifier, Composer composer, int changed) {
        Composer runtime = composer.startRestartGroup(-1449724008);
        Applier<?> block = runtime.getApplier();
        // Each parameter gets its own bits, ORed into the caller's mask: 4, 32, 256 or 2048 when
        // the composer sees a new value, and 2, 16, 128 or 1024 when it does not.
        int changed1 = changed | (runtime.changed(label) ? 4 : 2) | (runtime.changed(description) ? 32 : 16)
                | (runtime.changed(isSelected) ? 256 : 128) | (runtime.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps the force bit and the four unchanged bits, and 1170 means every parameter
        // reported unchanged with force clear. For example, a new label gives 4 instead of 2, the
        // masked value becomes 1168, and the card recomposes.
        if ((changed1 & 0x493) != 1170 || !runtime.getSkipping()) {
            // The background switches between ColorSchemeSet.dark and ColorSchemeSet.light
            // according to the system dark-theme setting.
            Modifier l = MatrixMath.padding(BitmapUtils.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0f), Palette.rounded(8.0f)),
                    (DarkThemeKt.isSystemInDarkTheme(runtime, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).cardBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 16.0f, 8.0f);
            // The outer node uses an arrangement with 16 spacing and horizontalStart alignment.
            Spec3 spec2 = StyleCache.rememberStyle(new SpacedArrangement(16.0f, true, new IndexedLambda((byte) 10)), AlignmentConstants.horizontalStart, runtime, 6);
            int collect2 = runtime.getCompoundKeyHash();
            CompositionLocalMap density = runtime.getCurrentCompositionLocalMap();
            Modifier y = ComposedModifierKt.materializeModifier(runtime, l);
            Constants.DEFAULT_CONFIG.getClass();
            Function0<ComposeUiNode> layoutNodeSetter = ComposeUiNode.Companion.getConstructor();
            // A null applier goes to ComposerException.invalidApplier, and the throw after it ends
            // the method if that call returns.
            if (block == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            runtime.endDefaults();
            // A new node is created through the ComposeUiNode constructor only while inserting; on
            // later passes the current group is skipped instead.
            if (runtime.getInserting()) {
                runtime.createNode(layoutNodeSetter);
            } else {
                runtime.skipCurrentGroup();
            }
            // Node setup runs in a fixed order once the node exists: measure policy, composition
            // locals, key hash, the reconcile step, then the materialized modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(runtime, spec2, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(runtime, density, setLocals);
            Integer num = collect2;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(runtime, num, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(runtime, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(runtime, y, setModifier);
            // Shifting by 6 moves isSelected's bits into the first-parameter slot: 256 becomes 4
            // and 128 becomes 2.
            NullableSerializers.SelectionIndicator(isSelected, null, runtime, (changed1 >> 6) & 14);
            // The inner column spaces the label and description 4 apart from the top, and its node
            // goes through the same create-or-skip and setter sequence as the outer node.
            ColumnSpec spec1 = RememberedSpecHolder.rememberSpec(new SpacedArrangement(4.0f, true, new IndexedLambda((byte) 10)), AlignmentConstants.verticalTop, runtime, 6);
            int collect22 = runtime.getCompoundKeyHash();
            CompositionLocalMap density2 = runtime.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(runtime, Modifier.Companion);
            if (block == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            runtime.endDefaults();
            if (runtime.getInserting()) {
                runtime.createNode(layoutNodeSetter);
            } else {
                runtime.skipCurrentGroup();
            }
            ComposeUpdater.set(runtime, spec1, setMeasurePolicy);
            ComposeUpdater.set(runtime, density2, setLocals);
            ComposeUpdater.set(runtime, collect22, setKeyHash);
            ComposeUpdater.reconcile(runtime, applyKeyHash);
            ComposeUpdater.set(runtime, modifier4, setModifier);
            TextDefaults h1 = TextDefaults.styles;
            // changed1 & 14 passes the label's own change bits through as Text's first-parameter
            // mask.
            TextComposables.Text(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, h1.title, runtime, changed1 & 14, 0, 131070);
            TextStyle bodyMedium = h1.body;
            // Shifting right by 3 moves the description's bits into the first slot, so 16 becomes
            // 2 and 32 becomes 4; the text color also follows the dark-theme setting.
            TextComposables.Text(description, null, (DarkThemeKt.isSystemInDarkTheme(runtime, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondaryTextColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, runtime,
                    (changed1 >> 3) & 14, 0, 131066);
            // The two endNode calls close the inner column and then the outer node, matching the
            // two nodes opened above.
            runtime.endNode();
            runtime.endNode();
        } else {
            runtime.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed, and the stored lambda
        // captures the caller's changed value rather than changed1.
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeCallLambda(label, description, isSelected, modifier, changed, (byte) 9));
        }
    }

    /**
     * Lists every Option entry as a clickable SegmentOption and marks the one equal to the state's
     * selectedVisibility.
     */
    public static final void SegmentOptions(SegmentOptionsState segmentOptionsState, Function1 function1, Composer composer, int changed) {
        Composer runtime = composer.startRestartGroup(-1886625992);
        int changed1 = (runtime.changed(segmentOptionsState) ? 4 : 2) | changed;
        // The callback's bits are read from the composer only when the caller left slot 48 empty;
        // otherwise the caller's bits are used as given.
        if ((changed & 48) == 0) {
            changed1 |= runtime.changedInstance(function1) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and both unchanged bits, and 18 (2 | 16) means both the
        // state and the callback are unchanged.
        if ((changed1 & 19) != 18 || !runtime.getSkipping()) {
            Modifier.Companion clip2 = Modifier.Companion;
            Modifier modifier2 = MatrixMath.padding(clip2, 16.0f, 0.0f, 2);
            ColumnSpec spec2 = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0f, true, new IndexedLambda((byte) 10)), AlignmentConstants.verticalTop, runtime, 6);
            int collect2 = runtime.getCompoundKeyHash();
            CompositionLocalMap density = runtime.getCurrentCompositionLocalMap();
            Modifier i2 = ComposedModifierKt.materializeModifier(runtime, modifier2);
            Constants.DEFAULT_CONFIG.getClass();
            Function0<ComposeUiNode> layoutNodeSetter = ComposeUiNode.Companion.getConstructor();
            if (runtime.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            runtime.endDefaults();
            if (runtime.getInserting()) {
                runtime.createNode(layoutNodeSetter);
            } else {
                runtime.skipCurrentGroup();
            }
            ComposeUpdater.set(runtime, spec2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(runtime, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(runtime, collect2, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(runtime, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(runtime, i2, ComposeNodeOps.SetModifier);
            // All rows sit inside one replaceable group, which is opened here and closed by
            // endReplaceGroup after the loop.
            runtime.startReplaceableGroup(1404567059);
            EnumEntriesList entries = Option.entries;
            EntryIterator iterator = BuilderUtils.iterator(entries, entries);
            while (iterator.hasNext()) {
                Option stringVisibility = (Option) iterator.next();
                // The non-short-circuit | makes runtime.changed run on every iteration, so each
                // row uses the same slots whether or not the callback changed.
                boolean changed2 = (changed1 & 112) == 32 | runtime.changed(stringVisibility.ordinal());
                Object consumeFoldingFeature = runtime.rememberedValue();
                // The click wrapper is rebuilt when the callback or the option changed, or on the
                // first pass while the slot is empty, and is reused otherwise.
                if (changed2 || consumeFoldingFeature == Composer.Companion.getEmpty()) {
                    consumeFoldingFeature = new LambdaDispatcher3(function1, stringVisibility, (byte) 19);
                    runtime.updateRememberedValue(consumeFoldingFeature);
                }
                Modifier px = Clickables.clickable(clip2, false, null, (Function0) consumeFoldingFeature, 15);
                int titleRes;
                // Ordinals 0 to 2 each map to a title resource, and any other ordinal throws
                // NoWhenBranchMatchedException; the description switch below follows the same
                // rule.
                switch (stringVisibility.ordinal()) {
                    case 0:
                        titleRes = 2132020056;
                        break;
                    case 1:
                        titleRes = 2132020055;
                        break;
                    case 2:
                        titleRes = 2132020057;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String stringResource3 = StringResources_androidKt.stringResource(titleRes, runtime, 0);
                int descriptionRes;
                switch (stringVisibility.ordinal()) {
                    case 0:
                        descriptionRes = 2132020090;
                        break;
                    case 1:
                        descriptionRes = 2132017725;
                        break;
                    case 2:
                        descriptionRes = 2132020091;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The description resource is formatted with a single argument, which is itself
                // another string resource.
                String stringResource = StringResources_androidKt.stringResource(descriptionRes, new Object[]{StringResources_androidKt.stringResource(2132019414, runtime, 0)}, runtime, 0);
                // Enum identity picks the selected row, so a null selectedVisibility leaves every
                // row unselected.
                boolean isSelected = segmentOptionsState.selectedVisibility == stringVisibility;
                SegmentOption(stringResource3, stringResource, isSelected, px, runtime, 0);
            }
            runtime.endReplaceGroup();
            runtime.endNode();
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Marker23Lambda(segmentOptionsState, function1, changed, (byte) 1));
        }
    }

    /**
     * Builds the dialog column: a header titled from a string resource, the option list, and a
     * full-width DialogLayout padded by 16 whose save enablement and loading flag come from the
     * state.
     */
    public static final void SegmentPicker(SegmentOptionsState segmentOptionsState, Function1 function1, Composer composer, int changed) {
        Composer runtime = composer.startRestartGroup(318058742);
        int changed4 = (runtime.changed(segmentOptionsState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            changed4 |= runtime.changedInstance(function1) ? 32 : 16;
        }
        if ((changed4 & 19) != 18 || !runtime.getSkipping()) {
            ColumnSpec spec2 = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.verticalTop, runtime, 0);
            int collect2 = runtime.getCompoundKeyHash();
            CompositionLocalMap density = runtime.getCurrentCompositionLocalMap();
            Modifier.Companion neutralColor = Modifier.Companion;
            Modifier shownElements4 = ComposedModifierKt.materializeModifier(runtime, neutralColor);
            Constants.DEFAULT_CONFIG.getClass();
            Function0<ComposeUiNode> layoutNodeSetter = ComposeUiNode.Companion.getConstructor();
            if (runtime.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            runtime.endDefaults();
            if (runtime.getInserting()) {
                runtime.createNode(layoutNodeSetter);
            } else {
                runtime.skipCurrentGroup();
            }
            ComposeUpdater.set(runtime, spec2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(runtime, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(runtime, collect2, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(runtime, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(runtime, shownElements4, ComposeNodeOps.SetModifier);
            String stringResource = StringResources_androidKt.stringResource(2132019962, runtime, 0);
            // callbackFlags == 32 means the composer saw a new callback; both remembered wrappers
            // below are rebuilt in that case or when their slot is still empty.
            int callbackFlags = changed4 & 112;
            boolean changed3 = callbackFlags == 32;
            Object entrySetDelegate = runtime.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed3 || entrySetDelegate == empty) {
                entrySetDelegate = new PickerCallbackLambda(function1, (byte) 4);
                runtime.updateRememberedValue(entrySetDelegate);
            }
            DialogHeader.Header(stringResource, (Function0) entrySetDelegate, runtime, 0);
            // & 126 forwards bits 1 to 6, which are the state and callback slots, and drops the
            // force bit; for example, 18 passes through as 18.
            SegmentOptions(segmentOptionsState, function1, runtime, changed4 & 126);
            boolean isSaveButtonEnabled = segmentOptionsState.isSaveButtonEnabled;
            boolean isLoading = segmentOptionsState.isLoading;
            Modifier modifier = MatrixMath.padding(SizeKt.fillMaxWidth(neutralColor, 1.0f), 16.0f);
            boolean changed22 = callbackFlags == 32;
            // The two rememberedValue reads use consecutive slots, so their order must stay the
            // same from one pass to the next.
            Object entrySetDelegate2 = runtime.rememberedValue();
            if (changed22 || entrySetDelegate2 == empty) {
                entrySetDelegate2 = new PickerCallbackLambda(function1, (byte) 5);
                runtime.updateRememberedValue(entrySetDelegate2);
            }
            DialogComposables.DialogLayout((Function0) entrySetDelegate2, modifier, isSaveButtonEnabled, isLoading, FileUtils.defaultContent, runtime, 24624, 0);
            runtime.endNode();
        } else {
            runtime.skipToGroupEnd();
        }
        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Marker23Lambda(segmentOptionsState, function1, changed, (byte) 0));
        }
    }
}
