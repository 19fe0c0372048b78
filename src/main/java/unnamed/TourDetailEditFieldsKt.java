/*
 * Compose UI for editing one tour item. EditItemCard emits a full-size column holding a scrolling
 * column and a button below it. The scrolling column contains a title field, a clickable type row,
 * a note field and a description field. EditItemDialog starts a coroutine effect and then shows a
 * dialog. Every edit or click reaches the item's onAction callback through small handler objects,
 * which are remembered until that callback instance changes. Both functions skip their body when
 * the arguments are unchanged and the composer allows skipping, and both register a block so the
 * runtime can rerun them.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.AwaitKt;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;

public abstract class TourDetailEditFieldsKt {

    /**
     * Draws the edit form for one item. The caller's flags arrive in i, and the low bits for
     * editItem are added here from c.changed. Every startNode below must be balanced by an endNode
     * before endRestartGroup runs.
     */
    public static final void EditItemCard(final TourDetailEditItem editItem, Composer composer, final int i) {
        Composer c = composer.startRestartGroup(1563485648);
        Applier<?> nodeApplier = c.getApplier();
        // Bit flags telling whether the item argument changed since the last composition
        int i2 = i | (c.changed(editItem) ? 4 : 2);
        // If editItem is unchanged, i2 gains 2; with i's low bit clear, i2 & 3 is 2, and the body
        // is skipped when getSkipping is true. A changed item adds 4 instead, so i2 & 3 is 0 and
        // the whole form recomposes.
        if ((i2 & 3) != 2 || !c.getSkipping()) {
            // Every handler built below wraps this one callback, so its instance is also the key
            // that decides when those handlers are rebuilt.
            Function1 function1 = editItem.onAction;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root column fills the whole space.
            Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            Alignment alignment = AlignmentCompanion.columnVertical;
            Alignment.Horizontal horizontal = AlignmentConstants.columnHorizontal;
            MeasurePolicy measurePolicy = RememberedSpecHolder.columnPolicy(alignment, horizontal, c, 0);
            int i3 = c.getCompoundKeyHash();
            CompositionLocalMap density = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, rootModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is followed by throw null, so this branch never falls through and
            // nodes are emitted only when an applier exists. The same guard comes before each of
            // the three nodes.
            if (nodeApplier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            c.startNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // pushed onto the node just opened, before any of its children are emitted.
            ComposeUpdater.set(c, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(c, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(c, Integer.valueOf(i3), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(c, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(c, materialized, ComposeNodeOps.SetModifier);
            // The inner column's modifier chains a scroll driven by a scroll state remembered in
            // this composition, then padding, full width, and a weight of 1 with fill set.
            Modifier scrollModifier = StringConcat.weight(1.0f, SizeKt.fillMaxWidth(MatrixMath.padding(ActivityViewBase.scroll(modifierCompanion, ActivityViewBase.rememberScrollState(c), true, true, null), 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f), true);
            MeasurePolicy measurePolicy2 = RememberedSpecHolder.columnPolicy(alignment, horizontal, c, 0);
            int i4 = c.getCompoundKeyHash();
            CompositionLocalMap density2 = c.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(c, scrollModifier);
            if (nodeApplier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            c.startNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUpdater.set(c, measurePolicy2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(c, density2, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(c, i4, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(c, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(c, materialized2, ComposeNodeOps.SetModifier);
            String str = editItem.title;
            Modifier titleModifier = SizeKt.fillMaxWidth(MatrixMath.padding(modifierCompanion, 16.0f, 0.0f, 2), 1.0f);
            // Handlers are cached in the composition's slots. A new one is created only when the
            // onAction instance changes, or on the first pass when the slot is Empty. Slots are
            // read by position, so the order of these remember blocks must stay the same on every
            // pass.
            boolean changed = c.changedInstance(function1);
            Object rememberedValue = c.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The byte tag tells apart handlers that share a class and a callback: the title,
                // note and description fields use tags 16, 17 and 18.
                rememberedValue = new FieldChangeHandler(function1, (byte) 16);
                c.updateRememberedValue(rememberedValue);
            }
            ComposeUiHelpers.textField(str, (Function1) rememberedValue, titleModifier, false, AwaitKt.titleLabel, AwaitKt.titlePlaceholder, false, null, null, false, 0, 0, 0L, c, 14156160, 0, 32568);
            Modifier dividerModifier = MatrixMath.padding(modifierCompanion, 16.0f);
            ActivityViewBase.divider(dividerModifier, 0.0f, 0L, c, 6, 6);
            String stringResource = StringResources_androidKt.stringResource(2132019558, c, 0);
            Modifier labelModifier = MatrixMath.padding(modifierCompanion, 16.0f, 0.0f, 2);
            TextDefaults textStyles = TextDefaults.styles;
            TextComposables.text(stringResource, labelModifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyles.label, c, 48, 0, 131068);
            boolean changed2 = c.changedInstance(function1);
            Object rememberedValue2 = c.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActionClickHandler(function1, (byte) 1);
                c.updateRememberedValue(rememberedValue2);
            }
            // The whole row is clickable, and a click reaches onAction through an
            // ActionClickHandler tagged 1.
            Modifier rowModifier = SizeKt.fillMaxWidth(MatrixMath.size(Clickables.clickable(modifierCompanion, false, null, (Function0) rememberedValue2, 15), 16.0f, 16.0f), 1.0f);
            MeasurePolicy rememberStyle = StyleCache.rememberStyle(AlignmentCompanion.rowHorizontal, AlignmentConstants.rowVertical, c, 48);
            int i5 = c.getCompoundKeyHash();
            CompositionLocalMap density3 = c.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(c, rowModifier);
            if (nodeApplier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            c.startNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUpdater.set(c, rememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(c, density3, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(c, i5, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(c, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(c, materialized3, ComposeNodeOps.SetModifier);
            c.startReplaceableGroup(1613792603);
            // The icon color comes from the dark or light scheme, chosen on each recomposition by
            // the system dark-theme setting.
            IconComposables.icon(IconResolver.painter(editItem.typeIcon.intValue(), c, 0), null, LayoutSizes.size(modifierCompanion, 24.0f), (DarkThemeKt.isSystemInDarkTheme(c, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconColor, c, 440, 0);
            c.endReplaceGroup();
            Spacers.Spacer(c, LayoutSizes.width(modifierCompanion, 8.0f));
            // LayoutWeightElement with weight 1 and fill true gives the type name the row width
            // left over after both icons and the spacer.
            TextComposables.text(editItem.typeName, new LayoutWeightElement(1.0f, true), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyles.body, c, 0, 0, 131068);
            IconComposables.icon(IconResolver.painter(2131231113, c, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(c, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconColor, c, 56, 4);
            c.endNode();
            ActivityViewBase.divider(MatrixMath.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.0f, 0L, c, 6, 6);
            String str2 = editItem.note;
            KeyboardOptions defaultOptions = KeyboardOptions.DEFAULT;
            // The note and description fields get their own keyboard options, while the title
            // field passes null in that position.
            KeyboardOptions noteOptions = KeyboardOptions.of(3, 0, 6, 118);
            Modifier noteModifier = SizeKt.fillMaxWidth(MatrixMath.padding(modifierCompanion, 16.0f, 0.0f, 2), 1.0f);
            boolean changed3 = c.changedInstance(function1);
            Object rememberedValue3 = c.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new FieldChangeHandler(function1, (byte) 17);
                c.updateRememberedValue(rememberedValue3);
            }
            ComposeUiHelpers.textField(str2, (Function1) rememberedValue3, noteModifier, false, AwaitKt.noteLabel, AwaitKt.notePlaceholder, false, noteOptions, null, false, 0, 0, 0L, c, 14156160, 0, 32056);
            ActivityViewBase.divider(MatrixMath.padding(modifierCompanion, 16.0f), 0.0f, 0L, c, 6, 6);
            String str3 = editItem.description;
            KeyboardOptions descriptionOptions = KeyboardOptions.of(3, 0, 7, 118);
            Modifier descriptionModifier = LayoutSizes.heightIn(SizeKt.fillMaxWidth(MatrixMath.padding(modifierCompanion, 16.0f, 0.0f, 2), 1.0f), 150.0f, 0.0f, 2);
            boolean changed4 = c.changedInstance(function1);
            Object rememberedValue4 = c.rememberedValue();
            if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new FieldChangeHandler(function1, (byte) 18);
                c.updateRememberedValue(rememberedValue4);
            }
            ComposeUiHelpers.textField(str3, (Function1) rememberedValue4, descriptionModifier, false, AwaitKt.descriptionLabel, AwaitKt.descriptionPlaceholder, false, descriptionOptions, null, false, 0, 0, 0L, c, 14156160, 0, 32056);
            // This closes the scrolling column, so the button that follows is a child of the root
            // column and sits outside the scrolled area.
            c.endNode();
            Modifier buttonModifier = SizeKt.fillMaxWidth(MatrixMath.padding(modifierCompanion, 16.0f), 1.0f);
            boolean changed5 = c.changedInstance(function1);
            Object rememberedValue5 = c.rememberedValue();
            if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new ActionClickHandler(function1, (byte) 2);
                c.updateRememberedValue(rememberedValue5);
            }
            SurfaceComposables.StyledSurface(
                    (Function0) rememberedValue5,
                    buttonModifier,
                    false,
                    null,
                    AwaitKt.buttonContent,
                    c,
                    24624, 12);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        // When a scope is returned, the block handed to updateScope lets the runtime recompose
        // this function alone with the same editItem and flags.
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda5(editItem, i, (byte)7));
        }
    }

    /**
     * Shows a dialog for one item after starting a coroutine effect. The change flags for
     * buttonAction use the values 2 and 4, and those for item use 16 and 32.
     */
    public static final void EditItemDialog(final EditNavigator buttonAction, final TourDetailEditItem item, Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(-81459008);

        int iFlagV = (composerImpl.changed(buttonAction) ? 4 : 2) | i | (composerImpl.changed(item) ? 32 : 16);

        // 0x13 keeps the low bit and the unchanged marker of each argument. With both arguments
        // unchanged, the masked value is 2 + 16 = 18 and the body may be skipped. A changed item
        // sets 32 instead of 16, the masked value becomes 2, and the body runs.
        if ((iFlagV & 0x13) != 18 || !composerImpl.getSkipping()) {
            // Holds the latest onAction in a MutableState, so code reading the state gets the
            // current callback even when the effect block was built earlier.
            MutableState composeDataState = ViewLayoutHelper.rememberUpdated(item.onAction, composerImpl);
            Function1 function1 = (Function1) composerImpl.consume(TourDetailEditFragment.bottomSheetConfigs);
            Unit unit = Unit.INSTANCE;

            // The item counts as changed if the caller's flags already say so (bits masked by 112
            // equal 32) or if the composer sees a new value. The later checks use |, so each of
            // them runs on every pass.
            boolean changed = (iFlagV & 112) == 32 || composerImpl.changed(item);
            changed = composerImpl.changedInstance(function1) | changed;
            changed |= composerImpl.changedInstance(composeDataState);
            changed |= composerImpl.changed(buttonAction);

            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UserProfileCoroutine(item, function1, buttonAction, composeDataState, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on Unit and receives the remembered coroutine block built from
            // the item, the consumed function, the navigator and the callback state.
            LaunchedEffect.start(composerImpl, unit, (Function2) rememberedValue);

            String stringResource = StringResources_androidKt.stringResource(2132019583, composerImpl, 0);

            boolean changed2 = composerImpl.changed(buttonAction);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Dialog action that forwards to buttonAction; it is rebuilt only when
                // buttonAction changes.
                rememberedValue2 = new ByteSwitchAction(buttonAction, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue2);
            }

            // The dialog content is a composable lambda remembered under a fixed key; it wraps the
            // item with tag 6.
            ComposerException.showDialog(stringResource, (Function0) rememberedValue2, null, null, ComposeLambda.rememberLambda(-1260686487, true, new ComposeLambda4(item, (byte) 6), composerImpl), composerImpl, 24576, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Lets the runtime rerun this dialog alone with the same navigator, item and flags.
            recomposeScopeEndRestartGroup.updateScope(new ComposableLambdaDispatcher(buttonAction, item, i, (byte) 1));
        }
    }
}
