/*
 * Compose functions for three pieces of UI: an action sheet holding five callbacks, a column of
 * create buttons under a header, and a clickable row with a label and an icon. Each function opens
 * a restart group and builds a dirty mask from the caller's change bits and its own checks. It
 * skips all work when that mask shows every input unchanged, and on exit registers a lambda that
 * calls it again with the same arguments. ShowFabActions and ShowLabeledSection each wrap one
 * callback in a remembered InvokeAction that is rebuilt only when that callback changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class UserActivityComposables {
    /**
     * Shows an action sheet that closes through onCancelClick and whose content is a
     * BottomActionsContent lambda holding all five callbacks.
     */
    public static final void ShowBottomActions(Function0 onSelectAllClick, Function0 onShareClick, Function0 onEditSelectionClick, Function0 onUnselectAllClick, Function0 onCancelClick, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(1956031557);
        // Each parameter owns a three-bit slot starting at bit 3n+1, and the lower value in each
        // ternary marks an unchanged argument. onSelectAllClick and onCancelClick are not checked
        // here, so their slots come only from changed.
        int dirty = changed | (composer.changedInstance(onShareClick) ? 32 : 16)
                | (composer.changedInstance(onEditSelectionClick) ? 256 : 128)
                | (composer.changedInstance(onUnselectAllClick) ? 2048 : 1024);
        // 0x2493 selects bit 0 and the low bit of slots 0 to 4; skipping needs bit 0 clear and all
        // five low bits set, which is 9362. Example: a new onShareClick adds 32 instead of 16, so
        // bit 4 stays clear if changed left it empty, and the sheet is shown again.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            ActionSheet.show(null, 0L, 0L, onCancelClick,
                    LambdaFactory.create(-1660209087, true, new BottomActionsContent(onSelectAllClick, onShareClick, onEditSelectionClick, onUnselectAllClick, onCancelClick), composer),
                    composer, 27648, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed mask, so a restart re-runs this
            // function with the same inputs.
            scope.updateScope(new BottomActionsContent(onSelectAllClick, onShareClick, onEditSelectionClick, onUnselectAllClick, onCancelClick, changed));
        }
    }

    /**
     * Lays out a column: a header that closes through onCancelClick, then a group of three buttons
     * for upload, plan and import, then a separate group with the manual button.
     */
    public static final void ShowFabActions(Function0 onUploadClick, Function0 onPlanClick, Function0 onImportClick, Function0 onManualClick, Function0 onCancelClick, Modifier modifier, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(1758577315);
        int dirty = changed | (composer.changedInstance(onUploadClick) ? 4 : 2)
                | (composer.changedInstance(onPlanClick) ? 32 : 16)
                | (composer.changedInstance(onImportClick) ? 256 : 128)
                | (composer.changedInstance(onManualClick) ? 2048 : 1024)
                | (composer.changedInstance(onCancelClick) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        // Uses the same skip rule over six slots: 0x12493 selects bit 0 plus the low bit of slots
        // 0 to 5, and 74898 requires all six low bits set with bit 0 clear.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnPolicies.create(AlignmentCompanion.TOP, AlignmentConstants.START, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so the call reports this and the method
            // throws instead of building the column.
            if (composer.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startNode();
            // The first composition creates a new layout node and later passes reuse it; the
            // setters below then push the measure policy, locals, key hash and modifier onto that
            // node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            String title = StringResources_androidKt.stringResource(2132019938, composer, 0);
            // True when onCancelClick's slot holds the changed pattern (16384 within 0xe000).
            // Then, or on first composition, a fresh InvokeAction is stored; otherwise the
            // remembered one is reused, so the header gets a stable callback.
            boolean onCancelChanged = (dirty & 0xe000) == 16384;
            Object cancelAction = composer.rememberedValue();
            if (onCancelChanged || cancelAction == Composer.Companion.getEmpty()) {
                cancelAction = new InvokeAction(onCancelClick, (byte) 22);
                composer.updateRememberedValue(cancelAction);
            }
            SheetHeader.show(title, (Function0) cancelAction, composer, 0);
            Modifier.Companion empty = Modifier.Companion;
            Modifier horizontalPadding = MatrixMath.padding(empty, 16.0F, 0.0F, 2);
            ButtonGroup.show(ListFactory2.of(new Function2[]{
                    LambdaFactory.create(-817456202, true, new ButtonLambda(onUploadClick, (byte) 16), composer),
                    LambdaFactory.create(226331767, true, new ButtonLambda(onPlanClick, (byte) 17), composer),
                    LambdaFactory.create(1270119736, true, new ButtonLambda(onImportClick, (byte) 18), composer)}),
                    horizontalPadding, null, !ThemeFlags.check(composer), composer, 54, 4);
            Modifier padding = MatrixMath.padding(empty, 16.0F);
            ButtonGroup.show(CollectionsKt.listOf(LambdaFactory.create(655647282, true, new ButtonLambda(onManualClick, (byte) 19), composer)),
                    padding, null, !ThemeFlags.check(composer), composer, 54, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewVisibility(onUploadClick, onPlanClick, onImportClick, onManualClick, onCancelClick, modifier, changed));
        }
    }

    /**
     * Draws a clickable row with a themed background and padding, holding the label text and then
     * the icon, both in the theme's content color.
     */
    public static final void ShowLabeledSection(String label, int iconRes, Function0 onClick, Modifier modifier, Composer taskHost, int changed, int defaults) {
        Composer composer = taskHost.startRestartGroup(-338352521);
        // Change-tracking bits for each parameter.
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(iconRes) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Bit 3 of defaults means the caller left out modifier. Its slot is then marked static
        // with 0xc00 without a change check, and Modifier.Companion is used inside the body.
        int defaultModifier = defaults & 8;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = flags | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = flags | (composer.changed(modifier) ? 2048 : 1024);
        }
        // Skipping needs bit 0 clear and the low bit of all four slots set, so the value masked
        // with 0x493 must equal 1170.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            // 0x380 covers onClick's slot; 256 is the changed pattern, and it forces a new
            // remembered InvokeAction.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new InvokeAction(onClick, (byte) 23);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = Clickables.clickable(currentModifier, false, null, (Function0) clickAction, 15);
            LocalKey colorsKey = ThemeLocals.COLORS;
            // Padding comes after the clickable and background modifiers, so the content is inset
            // inside the clickable background.
            Modifier padded = MatrixMath.padding(Backgrounds.background(clickable, ((ColorPalette) composer.consume(colorsKey)).backgroundColor, BasicShapes.DEFAULT), 16.0F);
            MeasurePolicy rowPolicy = RowPolicies.create(AlignmentCompanion.START, AlignmentConstants.CENTER_VERTICALLY, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            long contentColor = ((ColorPalette) composer.consume(colorsKey)).contentColor;
            // dirty & 0xe passes the label's slot on, so the text can skip when the label is
            // unchanged.
            TextComposables.text(label, new DispatchWeight(1.0F, true), contentColor, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, dirty & 0xe, 24960, 241656);
            // Shifting by 3 moves iconRes's slot into the first-slot position for resolve's own
            // parameter.
            IconComposables.icon(IconResolver.resolve(iconRes, composer, dirty >> 3 & 0xe), null, null, ((ColorPalette) composer.consume(colorsKey)).contentColor, composer, 56, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // currentModifier is captured here; it is Modifier.Companion when the body ran with
            // the default, while defaults still carries bit 3.
            scope.updateScope(new IconTextFunction(label, iconRes, onClick, currentModifier, changed, defaults));
        }
    }
}
