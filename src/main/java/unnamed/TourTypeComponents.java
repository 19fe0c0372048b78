/*
 * Builds a sheet of presets in Jetpack Compose. SheetBody lays out a scrolling column of three
 * sections: the selected item, the category chips with TourTypeSheet beneath them, and a filter
 * surface. Every section receives the same PresetsState. CategorySection and FilterSection each
 * also remember a MutableValue that opens a confirmation dialog while it is set. Each composable
 * follows one pattern: open a restart group, combine the caller's `changed` flags with the
 * composer's own change checks into `dirty`, then either run the body or skip to the group end,
 * and finally register a restart lambda with the original arguments. Layout nodes are emitted by
 * hand with a create-or-reuse, set-properties, endNode sequence.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.State;

public abstract class TourTypeComponents {

    /**
     * Draws a surface in the theme's container colour and puts the CategoryContent lambda (tag 2)
     * inside it.
     */
    public static final void TourTypeSheet(PresetsState presetsState, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(1342336706);
        int dirty;
        // If the caller left bits 2 and 4 clear, the composer is asked whether presetsState
        // changed, which sets 4 if it did and 2 if not. Bit 8 switches the check from changed to
        // changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(presetsState) : composer.changedInstance(presetsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty&3 equals 2 (presetsState unchanged, bit 1 clear) and
        // the composer is skipping. For example, dirty=2 allows a skip, while dirty=4 gives 0 and
        // recomposes.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Surfaces.surface(null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor, 0L, 0.0F, 0.0F, null,
                    ComposeLambda.of(-1950834937, true, new CategoryContent(presetsState, (byte) 2), composer), composer, 12582912, 123);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart, so a
        // restart lambda is registered only when one is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts pass the caller's original `changed`, not `dirty`. Each section in this
            // class uses a different RecomposeBlock tag (0–3), and this one uses 3.
            scope.updateScope(new RecomposeBlock(presetsState, changed, (byte) 3));
        }
    }

    /**
     * Shows one preset in a surface whose elevation animates between 0 and 4 depending on
     * `selected`. The primary and secondary actions are passed through to the content lambda.
     */
    public static final void PresetRow(PresetRow presetRow, boolean selected, ChipModifierSet chipModifierSet, Function0 primaryAction, Function0 secondaryAction, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(209078935);
        // Each of the five parameters adds its own pair of bits: 4/2, 32/16, 256/128, 2048/1024
        // and 16384/8192 for changed or unchanged.
        int dirty = changed | (composer.changedInstance(presetRow) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(chipModifierSet) ? 256 : 128)
                | (composer.changedInstance(primaryAction) ? 2048 : 1024) | (composer.changedInstance(secondaryAction) ? 16384 : 8192);
        // 9362 is the sum of every "unchanged" bit (2+16+128+1024+8192). The body is skipped only
        // when all five parameters are unchanged, bit 1 is clear and the composer is skipping.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            // Runs on every recomposition, so a change in `selected` animates the elevation
            // instead of jumping.
            State elevation = DpAnimations.animate(selected ? 4.0F : 0.0F, null, "preset row elevation", composer, 384, 10);
            Surfaces.surface(null, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor, 0L, 0.0F, ((Dp) elevation.getValue()).getValue(), null,
                    ComposeLambda.of(-935590222, true, new ComposableLambdaWrapper(primaryAction, presetRow, secondaryAction, chipModifierSet, (byte) 20), composer), composer, 12582912, 91);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PresetRowBlock(presetRow, selected, chipModifierSet, primaryAction, secondaryAction, changed));
        }
    }

    /**
     * Bit 2 of `defaults` means the caller omitted `modifier`, and in that case Modifier.Companion
     * is used instead.
     */
    public static final void SheetBody(PresetsState presetsState, Modifier modifier, Composer taskHost, int changed, int defaults) {
        Composer composer = taskHost.startRestartGroup(1666653358);
        int dirty = (composer.changedInstance(presetsState) ? 4 : 2) | changed;
        // A defaulted modifier counts as unchanged and as static (0x30). Otherwise its change is
        // checked only when the caller gave no bits for it.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x13 covers presetsState's low bits and modifier's bit 16. 18 (2+16) means neither
        // changed.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The scroll state is remembered by the composer, so the scroll position survives
            // recomposition.
            Modifier scrolled = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(composer), true, true, null);
            WeakHashMap views = InsetsRegistry.views;
            Modifier padded = MatrixMath.padding(Backgrounds.background(scrolled, TourUtils.colors(composer).sheetBackground), 0.0F, 16.0F, 1);
            // Children are stacked with 24 between them and centred horizontally.
            MeasurePolicy policy = RememberedSpecHolder.columnMeasurePolicy(new SpacedArrangement(24.0F, true, new ComposeEmptyMarker((byte) 10)), AlignmentConstants.centerHorizontally, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            EventListener3.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Every node emission checks for an applier before it starts the node.
            if (composer.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            // createNode runs only when the composer is inserting new content. Otherwise the
            // existing node is reused and only the setters below apply changes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            // Children get presetsState's bits from dirty plus 8. For example, dirty&0xe=4 gives
            // 12, so each child sees the state as already changed without checking it again.
            int childChanged = dirty & 0xe | 8;
            // The three sections appear in this order inside one column node, which endNode closes
            // below.
            SelectedItemSection(presetsState, composer, childChanged);
            CategorySection(presetsState, composer, childChanged);
            FilterSection(presetsState, composer, childChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The resolved modifier is captured, so a restart reuses it together with the original
        // `defaults`.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TourTypeSheetBlock((byte) 1, changed, defaults, finalModifier, presetsState));
        }
    }

    /**
     * Shows a confirmation dialog while a pending item is stored, then a header and a clipped
     * column that holds the preset chips followed by TourTypeSheet.
     */
    public static final void CategorySection(PresetsState presetsState, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(-1439930920);
        Applier<?> applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(presetsState) : composer.changedInstance(presetsState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Remembered slots are read in a fixed order, and Composer.Companion.getEmpty() marks a new
            // slot. Adding or moving a remember shifts every later slot.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            // Holds the ListenerCallback waiting for confirmation. It starts null, and while it is
            // null no dialog is composed.
            MutableValue pendingState = (MutableValue) remembered;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            ListenerCallback pending = (ListenerCallback) pendingState.getValue();
            // The two branches use different replace-group keys, so the dialog's remembered slots
            // are kept apart from the empty branch.
            if (pending == null) {
                composer.startReplaceGroup(1151518058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1151518059);
                String title = StringResources_androidKt.stringResource(2132017611, composer, 0);
                String message = StringResources_androidKt.stringResource(2132017610, composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(2132017455, composer, 0);
                // The confirm action is rebuilt when presetsState changed (dirty&0xe==4, or bit 8
                // plus a new instance) or when the pending item is a different instance.
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(presetsState)) | composer.changedInstance(pending);
                Object confirmAction = composer.rememberedValue();
                if (invalid || confirmAction == empty) {
                    confirmAction = new SelectedPresetCallback(presetsState, pending, pendingState, (byte) 26);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                // The dismiss action captures only pendingState, which never changes within this
                // slot, so it is created once.
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new TrackerModule(pendingState, (byte) 8);
                    composer.updateRememberedValue(dismissAction);
                }
                ConverterUtils.confirmDialog(title, message, confirmLabel, onConfirm, (Function0) dismissAction, composer, 24576);
                composer.endReplaceGroup();
            }
            Arrangement.Vertical top = AlignmentCompanion.top;
            Alignment.Horizontal center = AlignmentConstants.centerHorizontally;
            MeasurePolicy policy = RememberedSpecHolder.columnMeasurePolicy(top, center, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            EventListener3.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The applier is fetched once at the top and checked again before each of the two
            // nested nodes.
            if (applier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composer, policy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompoundHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composer, hash, setCompoundHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            String header = StringResources_androidKt.stringResource(2132019772, composer, 0);
            // Passing 48 together with an unchanged header gives the header dirty=50, and
            // 50&0x13=18, so it can skip.
            UppercaseHeader(48, composer, MatrixMath.padding(modifier, 16.0F, 0.0F, 2), header);
            // This inner column is clipped to rounded corners of 8 and holds both the chips and
            // TourTypeSheet.
            Modifier chipsModifier = ClipKt.clip(MatrixMath.padding(modifier, 16.0F, 0.0F, 2), CornerShapes.rounded(8.0F));
            MeasurePolicy chipsPolicy = RememberedSpecHolder.columnMeasurePolicy(top, center, composer, 0);
            int chipsHash = composer.getCompoundKeyHash();
            CompositionLocalMap chipsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composer, chipsModifier);
            // The constructor obtained for the outer node is reused here.
            if (applier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, chipsPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, chipsLocalMap, setLocalMap);
            ComposeUpdater.set(composer, chipsHash, setCompoundHash);
            ComposeUpdater.reconcile(composer, applyHash);
            ComposeUpdater.set(composer, chipsMaterialized, setModifier);
            ArrayList presets = presetsState.presets;
            int stateChanged = dirty & 0xe;
            // The same presetsState test as at the dialog, written as an int. 1 forces a new item
            // action.
            int invalidState = stateChanged != 4 && ((dirty & 8) == 0 || !composer.changedInstance(presetsState)) ? 0 : 1;
            Object itemAction = composer.rememberedValue();
            if (invalidState != 0 || itemAction == empty) {
                itemAction = new CategoryContent(presetsState, (byte) 1);
                composer.updateRememberedValue(itemAction);
            }
            Function2 onItemAction = (Function2) itemAction;
            // The view-based action is rebuilt whenever LocalView supplies a different View.
            boolean viewChanged = composer.changedInstance(view);
            Object viewAction = composer.rememberedValue();
            if (viewChanged || viewAction == empty) {
                viewAction = new ViewAttachedListener(view, (byte) 0);
                composer.updateRememberedValue(viewAction);
            }
            // The chips lambda receives presetsState and pendingState, which ties the chip content
            // to the pending dialog above.
            CategoryChips.render(presets, onItemAction, null, null, null, (Function0) viewAction, ComposeLambda.of(-1161132319, true, new PresetChipsContent(presetsState, pendingState), composer), composer,
                    1572864);
            // 8|stateChanged makes TourTypeSheet reuse this section's verdict. With stateChanged 4
            // or 2, (changed&6)!=0 and no lookup runs. With 0, bit 8 makes it call
            // changedInstance.
            TourTypeSheet(presetsState, composer, 8 | stateChanged);
            // The first endNode closes the clipped chips column and the second closes the outer
            // column, matching the two createNode/useNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(presetsState, changed, (byte) 2));
        }
    }

    /**
     * Shows a header and a highlighted surface for the first selected preset's item. When no row
     * is selected, the surface is not clickable.
     */
    public static final void SelectedItemSection(PresetsState presetsState, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(-413846012);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(presetsState) : composer.changedInstance(presetsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // First preset row marked as selected, if any.
            Iterator iterator = presetsState.presets.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((PresetRow) found).selected);
            PresetRow selectedRow = (PresetRow) found;
            ListenerCallback selectedItem;
            // A selected row still yields null here if its `item` is null, and then the surface
            // gets no click handler.
            if (selectedRow != null) {
                selectedItem = selectedRow.item;
            } else {
                selectedItem = null;
            }
            MeasurePolicy policy = RememberedSpecHolder.columnMeasurePolicy(AlignmentCompanion.top, AlignmentConstants.centerHorizontally, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            EventListener3.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            String header = StringResources_androidKt.stringResource(2132019773, composer, 0);
            UppercaseHeader(48, composer, MatrixMath.padding(modifier, 16.0F, 0.0F, 2), header);
            // Each branch has its own replace-group key, so the click action's remembered slot
            // exists only while an item is present.
            if (selectedItem == null) {
                composer.startReplaceGroup(949354646);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(949356055);
                // The click action is rebuilt when presetsState changed or the selected item is a
                // different instance.
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(presetsState)) | composer.changedInstance(selectedItem);
                Object clickAction = composer.rememberedValue();
                if (invalid || clickAction == Composer.Companion.getEmpty()) {
                    clickAction = new ActionRunner2(presetsState, selectedItem, (byte) 21);
                    composer.updateRememberedValue(clickAction);
                }
                // The clickable is applied to `modifier`, which then goes to the surface below.
                // The column node has already been given the plain modifier.
                modifier = Clickables.clickable(modifier, false, null, (Function0) clickAction, 15);
                composer.endReplaceGroup();
            }
            // The surface uses the theme's highlight colour rather than its container colour, and
            // its content lambda is CategoryContent with tag 0.
            Surfaces.surface(modifier, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).highlightColor, 0L, 0.0F, 0.0F, null,
                    ComposeLambda.of(1116145491, true, new CategoryContent(presetsState, (byte) 0), composer), composer, 12582912, 122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(presetsState, changed, (byte) 0));
        }
    }

    /**
     * Shows a clipped, rounded surface whose content holds a boolean dialog flag, and a
     * confirmation dialog while that flag is true.
     */
    public static final void FilterSection(PresetsState presetsState, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(1036605388);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(presetsState) : composer.changedInstance(presetsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The flag is remembered and starts false, so the dialog is hidden on first
            // composition.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableValue dialogState = (MutableValue) remembered;
            // Each branch uses a different replace-group key, so the dialog's remembered actions
            // are dropped while it is hidden.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(696402207);
                String title = StringResources_androidKt.stringResource(2132017523, composer, 0);
                String message = StringResources_androidKt.stringResource(2132017623, composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(2132017521, composer, 0);
                // Same presetsState test as the other sections. When it is 1, the confirm action
                // is rebuilt with the current state.
                int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(presetsState)) ? 0 : 1;
                Object confirmAction = composer.rememberedValue();
                if (invalid != 0 || confirmAction == empty) {
                    confirmAction = new ActionRunner2(presetsState, dialogState, (byte) 22);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                Object dismissAction = composer.rememberedValue();
                // The dismiss action depends only on dialogState, so it is created once.
                if (dismissAction == empty) {
                    dismissAction = new TrackerModule(dialogState, (byte) 7);
                    composer.updateRememberedValue(dismissAction);
                }
                ConverterUtils.confirmDialog(title, message, confirmLabel, onConfirm, (Function0) dismissAction, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(696885590);
                composer.endReplaceGroup();
            }
            // FilterIconContent receives dialogState, the same flag that controls the dialog
            // above.
            Surfaces.surface(ClipKt.clip(MatrixMath.padding(Modifier.Companion, 16.0F, 0.0F, 2), CornerShapes.rounded(8.0F)), null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor, 0L, 0.0F, 0.0F,
                    null, ComposeLambda.of(-785926703, true, new FilterIconContent(dialogState, (byte) 4), composer), composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(presetsState, changed, (byte) 1));
        }
    }

    /**
     * Puts an icon, sized 20, inside a box that fills the available height, and uses `label` as
     * the second argument to the icon call.
     */
    public static final void LabelText(TextStyle2 icon, String label, Modifier modifier, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(-259548633);
        // Bits per parameter: icon 4/2, label 32/16, modifier 256/128. Skipping needs all three
        // unchanged, giving 146 (2+16+128) under mask 0x93.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Modifier padded = MatrixMath.padding(SizeKt.fillMaxHeight(modifier, 1.0F), 12.0F, 0.0F, 2);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.boxAlignment, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            EventListener3.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            // The icon and label bits from dirty (0xe and 0x70) are passed on, so the icon call
            // can skip when neither changed. 0x180 is added to them.
            IconComposables.draw(icon, label, LayoutSizes.size(Modifier.Companion, 20.0F), (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelTextBlock(icon, label, modifier, changed, (byte) 13));
        }
    }

    /**
     * The arguments come in an unusual order: `changed`, composer, modifier, text. Only `text` is
     * checked with the composer, and the modifier's bits come from the caller.
     */
    public static final void UppercaseHeader(int changed, Composer taskHost, Modifier modifier, String text) {
        Composer composer = taskHost.startRestartGroup(-538820589);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier padded = MatrixMath.padding(modifier, 16.0F, 0.0F, 0.0F, 4.0F, 6);
            // Locale.ROOT keeps the upper-casing the same on every device locale, for example for
            // the dotted and dotless i.
            String upperCase = text.toUpperCase(Locale.ROOT);
            TextStyleSpec style = TypographyHolder.current.headerStyle;
            TextComposables.text(upperCase, padded, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UppercaseHeaderBlock(text, modifier, changed, (byte) 6));
        }
    }

    /**
     * Remembers a saveable sheet state and shows `content` in a modal sheet while `visible` is
     * true. The sheet's confirmValueChange callback is built from `onDismiss`.
     */
    public static final void ModalBottomSheet(boolean visible, Function0 onDismiss, SheetContent content, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(1231324331);
        // Only `visible` (4/2) and onDismiss (32/16) are checked. The 128 bit in the skip mask can
        // only come from the caller.
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // True when onDismiss changed, so the confirm callback wrapping it is rebuilt.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismissChanged != 0 || remembered == empty) {
                remembered = new DismissCallback(onDismiss, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Function1 confirmValueChange = (Function1) remembered;
            SheetStateOrdering initialValue = SheetStateOrdering.Settled;
            // This replace group scopes the remembered threshold, which is rebuilt whenever the
            // consumed local value changes.
            composer.startReplaceGroup(-485754360);
            CompositionLocalKey localKey = ViewModelLocal.localValue;
            ColorModifier local = (ColorModifier) composer.consume(localKey);
            boolean localChanged = composer.changed(local);
            Object thresholdAction = composer.rememberedValue();
            if (localChanged || thresholdAction == empty) {
                thresholdAction = new DispatchFunction1(local, (byte) 22);
                composer.updateRememberedValue(thresholdAction);
            }
            Function1 threshold = (Function1) thresholdAction;
            composer.endReplaceGroup();
            // The local is read again outside the group, and this second reading is what the sheet
            // state and the restore action use.
            ColorModifier currentLocal = (ColorModifier) composer.consume(localKey);
            Object[] inputs = new Object[0];
            DispatchFunction2 saveAction = new DispatchFunction2((byte) 15);
            UserActivityIdsBySyncQuery restoreAction = new UserActivityIdsBySyncQuery(currentLocal, confirmValueChange, threshold, (byte) 10);
            // A save action paired with a restore action that captures the local, the confirm
            // callback and the threshold, so a restored state gets the current callbacks.
            TypedHolder3 stateSaver = new TypedHolder3(saveAction, restoreAction, (byte) 15);
            // The factory is rebuilt when the local, the confirm callback or the threshold
            // changes. rememberSaveable calls it only when no saved state exists.
            boolean invalid = composer.changed(2) | composer.changed(currentLocal) | composer.changed(confirmValueChange) | composer.changed(threshold);
            Object factory = composer.rememberedValue();
            if (invalid || factory == empty) {
                Completer completer = new Completer(initialValue, currentLocal, confirmValueChange, threshold, (byte) 4);
                composer.updateRememberedValue(completer);
                factory = completer;
            }
            // dirty<<12 & 0xe000 moves dirty's first-parameter bits (0xe, which hold visible) up
            // into 0xe000 for the host call.
            ModalSheetHost.show((SheetStateHolder) SaveableHelpers.rememberSaveable(inputs, stateSaver, (Function0) factory, composer, 0), null, false, visible, false, null,
                    ComposeLambda.of(1702260743, true, new ModalBottomSheetContent(content, (byte) 6), composer), composer, 0xc00c38 | dirty << 12 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes back the same visible, onDismiss and content, with the
            // caller's original flags.
            scope.updateScope(new ModalBottomSheetBlock(visible, onDismiss, content, changed, (byte) 6));
        }
    }
}
