/*
 * Builds a Compose form for adding or editing a place: a top action row with a title, a back
 * button and a save/cancel button; a scrollable column with a location text field, an optional
 * location message, a photo choice list, a description field and a private/public selector.
 * PageScaffold reads the Android context and a crash reporter, sets up a launcher and an effect,
 * and hands PageDetails-style content to SettingsBase.SettingsSwitch. PageDetails reads every
 * field from the shared AddPoiBottomSheetState and composes ActionRow, LabeledTextField,
 * ChoiceList and VisibilitySelector, building new state callbacks only when the state argument is
 * reported changed. Each function follows the same restart-group protocol: build a per-parameter
 * change bitmask, skip the body when nothing changed, otherwise emit layout nodes, and finally
 * register a lambda that re-invokes it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Holds only static composable functions. Each takes a Composer and an int changed bitmask, but
 * the position of changed varies: ClickableIcon and VisibilitySelector take it first, and the
 * others take it last.
 */
public abstract class ComposeScreens {
    /**
     * Draws a centered delete icon inside a rounded, bordered, clickable box. onClick fills change
     * slot 1 (values 4 or 2) and modifier fills slot 2 (32 or 16), regardless of their order in
     * the signature.
     */
    public static final void ClickableIcon(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        // The integer key identifies this group in the slot table. Each function uses its own
        // constant, so keys must stay distinct for groups to line up across recompositions.
        Composer impl = composer.startRestartGroup(-930137523);

        // Each parameter owns a 3-bit slot starting at bit 1: the first slot uses 4 for changed
        // and 2 for same, the second uses 32 and 16. Bit 0 comes only from the caller's changed
        // value.
        int flags = (impl.changed(onClick) ? 4 : 2) | changed | (impl.changedInstance(modifier) ? 32 : 16);

        // The body is skipped only when both "same" bits are set, bit 0 is clear, and the composer
        // allows skipping. Example: both unchanged gives flags 18, and 18 & 0x13 = 18, so the body
        // skips. If onClick changed, flags is 4|16 = 20, and 20 & 0x13 = 16, so the body runs.
        if ((flags & 0x13) != 18 || !impl.getSkipping()) {
            // The theme palette is picked per call from the system dark-theme flag, so a theme
            // switch changes the border color on the next composition.
            Modifier clickableModifier = Clickables.clickable(BitmapUtils.border(ClipKt.clip(modifier, Palette.rounded(6.0F)), (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), false, null, onClick, 15);
            MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
            int compositeHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A missing applier aborts through ComposerException.throwInvalidApplier. The
            // following throw null only ends the path for the compiler and is not reached if that
            // call throws.
            if (impl.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            // startNode must pair with the endNode below. On first insertion a new node is created
            // from the constructor; on later passes the existing node is reused.
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            // Measure policy, resolved composition locals, the compound key hash and the
            // materialized modifier are written onto the current node in this order, before any
            // children are emitted.
            ComposeUpdater.set(impl, contentAlignment, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, compositeHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, materialized, ComposeNodeOps.SetModifier);
            // The delete drawable is tinted with the palette's primary color. 56 and 4 are the
            // callee's changed and default bitmasks.
            IconComposables.Icon(IconResolver.getPainter(R.drawable.ic_delete, impl, 0), null, null, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, impl, 56, 4);
            impl.endNode();
        } else {
            // When skipping, the previous output of this group is kept as-is.
            impl.skipToGroupEnd();
        }

        // endRestartGroup returns null when this group cannot be asked to recompose on its own, so
        // no recompose lambda is stored in that case.
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The recompose lambda receives the caller's original changed value, not the computed
            // flags, so the next pass recomputes the comparisons.
            recomposeScope.updateScope(new ClickableIconRecompose(onClick, modifier, changed, (byte) 0));
        }
    }

    /**
     * Entry composable for the sheet. It takes one tracked parameter, state, in slot 1. It wires a
     * launcher and an effect to the state, then delegates visibility and content to
     * SettingsBase.SettingsSwitch.
     */
    public static final void PageScaffold(AddPoiBottomSheetState state, Composer composer, int changed) {
        // Calling getClass on a null state throws NullPointerException before any group is
        // started.
        state.getClass();

        Composer impl = composer.startRestartGroup(-442870024);

        int flags = (impl.changedInstance(state) ? 4 : 2) | changed;

        // With a single parameter, the skip test checks only bit 0 and the "same" bit 2. Example:
        // flags 2 with skipping enabled skips; flags 4 runs the body.
        if ((flags & 3) != 2 || !impl.getSkipping()) {
            // Both values are read from composition locals, so a change in either invalidates this
            // group.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CrashReporter reporter = (CrashReporter) impl.consume(ToastUtils.LocalCrashReporter);

            ListCallback listCallback = new ListCallback(15);
            boolean contextChanged = impl.changed(context);
            // stateMask equals 4 only when state was reported changed in this pass. Each
            // remembered callback below uses this test to decide whether to rebuild.
            int stateMask = flags & 0xe;
            boolean invalid = stateMask == 4 | contextChanged;
            // rememberedValue reads slots positionally, so the three remember blocks here must run
            // in the same order on every pass, or they would read each other's values.
            Object value = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The launcher callback is rebuilt when state or context changed, and on first
            // composition when the slot still holds the empty marker. Otherwise the stored
            // instance is reused, so the launcher sees a stable function.
            if (invalid || value == empty) {
                value = new LambdaDispatch(state, context, (byte) 4);
                impl.updateRememberedValue(value);
            }
            // The remembered callback is passed to ActivityViewBase.rememberLauncher together with
            // a fresh ListCallback(15); the returned ObservedState feeds the effect below.
            ObservedState observed = ActivityViewBase.rememberLauncher(listCallback, (Function1) value, impl, 0);
            Unit unit = Unit.INSTANCE;

            // The effect body captures state, the launcher result, context and reporter, so it is
            // recreated whenever any of the four changes.
            boolean invalidAll = stateMask == 4 | impl.changed(observed) | impl.changed(context) | impl.changed(reporter);
            Object value1 = impl.rememberedValue();
            if (invalidAll || value1 == empty) {
                CoroutineTask task = new CoroutineTask(state, observed, context, reporter, null, (byte) 1);
                impl.updateRememberedValue(task);
                value1 = task;
            }
            // The effect is run with Unit as its key argument and the remembered Function2 as its
            // body.
            EffectRunner.runEffect(impl, unit, (Function2) value1);

            boolean enabled = state.isBottomSheetShown;
            // Same rebuild test as stateMask == 4, written as a 0/1 flag. The dismiss callback
            // changes only when state changes.
            int stateFlag = stateMask != 4 ? 0 : 1;
            Object value2 = impl.rememberedValue();
            if (stateFlag != 0 || value2 == empty) {
                value2 = new PageCallback(state, (byte) 0);
                impl.updateRememberedValue(value2);
            }
            // Shown state, dismiss callback, swipe-dismiss flag and a tracked composable lambda
            // built around state are passed on. 0x30000 and 18 are the callee's changed and
            // default masks.
            SettingsBase.SettingsSwitch(enabled, null, (Function0) value2, state.isSwipeDismissEnabled, ComposeLambda.rememberComposableLambda(-1273495635, true, new PageLambda(state, (byte) 1), impl), impl, 0x30000, 18);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PageLambda(state, changed, (byte) 2));
        }
    }

    /**
     * Builds the sheet body: an outer full-width column holds ActionRow and then an inner
     * scrollable column with the form fields. All callbacks are built from state and remembered.
     */
    public static final void PageDetails(AddPoiBottomSheetState state, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1448476420);
        // The applier is fetched once and checked before each of the two nodes this method opens.
        Applier<?> applier = impl.getApplier();

        int flags = changed | (impl.changedInstance(state) ? 4 : 2);

        if ((flags & 3) != 2 || !impl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = BackgroundModifiers.fillWidth(impl, SizeKt.fillMaxWidth(companion, 1.0F));
            Arrangement.Vertical horizontalAlignment = AlignmentCompanion.top;
            Alignment.Horizontal verticalArrangement = AlignmentConstants.start;
            MeasurePolicy measurePolicy = RememberedSpecHolder.columnPolicy(horizontalAlignment, verticalArrangement, impl, 0);
            int compositeHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillWidth);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasure = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(impl, measurePolicy, setMeasure);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, density, setDensity);
            Integer integer = compositeHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, integer, setHash);
            Function1<ComposeUiNode, Unit> setLocals = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, setLocals);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, materialized, setModifier);

            // Title and action label derive from two flags. Example: edit mode gives action_save
            // as the title. A public place not in edit mode gets dialog_public_change_title as the
            // label, and every other combination gets action_cancel.
            boolean isEditMode = state.isEditMode;
            boolean isPublic = state.isPublic;
            String title = StringResources.getStringResource(isEditMode ? R.string.action_save : R.string.label_add_poi, impl);
            String actionLabel = StringResources.getStringResource(isPublic && !state.isEditMode ? R.string.dialog_public_change_title : R.string.action_cancel, impl);
            boolean isSaveEnabled = state.isSaveEnabled;
            boolean isSaving = state.isSaving;
            int mask = flags & 0xe;
            int mask1 = mask != 4 ? 0 : 1;
            // This remember and the one at 176 read consecutive slots. Reordering them, or the
            // three later ones, would swap the back and action callbacks.
            Object value = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (mask1 != 0 || value == empty) {
                value = new PageCallback(state, (byte) 1);
                impl.updateRememberedValue(value);
            }
            Function0 onNavigate = (Function0) value;
            int mask2 = mask != 4 ? 0 : 1;
            Object value1 = impl.rememberedValue();
            if (mask2 != 0 || value1 == empty) {
                value1 = new PageCallback(state, (byte) 2);
                impl.updateRememberedValue(value1);
            }
            // Callback 1 goes to ActionRow's onNavigate and callback 2 to onAction. Passing 0 as
            // changed makes ActionRow compare all six arguments itself.
            ActionRow(title, actionLabel, isSaveEnabled, isSaving, onNavigate, (Function0) value1, impl, 0);

            // Form column
            Modifier modifier2 = ActivityViewBase.scrollable(SizeKt.fillMaxWidth(companion, 1.0F), ActivityViewBase.rememberScroll(impl), true, true, null);
            // The inner column reuses the outer column's top arrangement and start alignment, and
            // its modifier adds vertical scrolling over a remembered scroll state.
            MeasurePolicy measurePolicy1 = RememberedSpecHolder.columnPolicy(horizontalAlignment, verticalArrangement, impl, 0);
            int compositeHash1 = impl.getCompoundKeyHash();
            CompositionLocalMap density1 = impl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(impl, modifier2);
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            // This node nests inside the outer column, so the two endNode calls at the end close
            // the inner node first, then the outer one.
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            ComposeUpdater.set(impl, measurePolicy1, setMeasure);
            ComposeUpdater.set(impl, density1, setDensity);
            ComposeUpdater.set(impl, compositeHash1, setHash);
            ComposeUpdater.reconcile(impl, setLocals);
            ComposeUpdater.set(impl, materialized1, setModifier);

            Modifier modifier4 = MatrixMath.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            // changed 28032 sets both bits of slots 3, 4 and 5 (bits 7–8, 10–11, 13–14), so
            // LabeledTextField's (changed & 384) test skips comparing config. changed1 96 = 32|64
            // selects the defaults, giving spacing 0 and enabled false.
            LabeledTextField(state.locationName, StringResources.getStringResource(R.string.hint_location, impl), new PresetTextFieldConfig(1), new TextInputParams(3, null, 0, 126), modifier4, 0.0F, false, impl, 28032, 96);

            String locationMessage = state.locationMessage;
            // A null message and a whitespace-only message such as "  " both take the empty
            // branch. Each branch opens its own keyed group, so switching between them replaces
            // rather than misaligns the slots.
            if (locationMessage == null || StringsKt.isBlank(locationMessage)) {
                impl.startReplaceableGroup(-597980910);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-598268683);
                Modifier modifier5 = MatrixMath.padding(companion, 32.0F, 4.0F, 16.0F, 0.0F, 8);
                String locationMessage1 = state.locationMessage;
                TextStyle captionStyle = TextDefaults.styles.caption;
                // The caption uses the palette's onSurface color. 48 and 131064 are the callee's
                // changed and default masks.
                TextComposables.styledText(locationMessage1, modifier5, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, impl, 48, 0, 131064);
                impl.endReplaceGroup();
            }

            Modifier modifier6 = MatrixMath.padding(companion, 16.0F, 24.0F, 16.0F, 0.0F, 8);
            // The photo list and selected id come straight from state. Three callbacks built from
            // state are remembered in a fixed order for add, select and remove.
            List photoItems = state.photoItems;
            Long selectedPhotoId = state.selectedPhotoId;
            int mask3 = mask != 4 ? 0 : 1;
            Object value2 = impl.rememberedValue();
            if (mask3 != 0 || value2 == empty) {
                value2 = new PageCallback(state, (byte) 3);
                impl.updateRememberedValue(value2);
            }
            Function0 onAdd = (Function0) value2;
            int mask4 = mask != 4 ? 0 : 1;
            Object value3 = impl.rememberedValue();
            if (mask4 != 0 || value3 == empty) {
                value3 = new ColumnCallback(state, (byte) 0);
                impl.updateRememberedValue(value3);
            }
            Function1 onSelect = (Function1) value3;
            int mask5 = mask != 4 ? 0 : 1;
            Object value4 = impl.rememberedValue();
            if (mask5 != 0 || value4 == empty) {
                value4 = new ColumnCallback(state, (byte) 1);
                impl.updateRememberedValue(value4);
            }
            ChoiceList(photoItems, selectedPhotoId, onAdd, onSelect, (Function1) value4, modifier6, impl, 0);

            // Horizontal padding of 16 is applied first, then a separate top padding of 28 (mask
            // 13 keeps only the top value).
            Modifier modifier7 = MatrixMath.padding(MatrixMath.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 28.0F, 0.0F, 0.0F, 13);
            TextFieldState description = state.description;
            String descriptionHint = StringResources.getStringResource(R.string.hint_description, impl);
            TextFieldConfig.COMPANION.getClass();
            // changed 1797120 sets both bits of slots 4–7, so spacing and enabled are taken as
            // passed, not compared. Example: changed1 is 0, so the field gets a size value of 210
            // and enabled true, unlike the location field.
            LabeledTextField(description, descriptionHint, TextFieldDefaults.Default, new TextInputParams(3, Boolean.TRUE, 0, 124), modifier7, 210.0F, true, impl, 1797120, 0);

            Modifier modifier8 = MatrixMath.padding(companion, 16.0F, 20.0F, 16.0F, 0.0F, 8);
            int mask6 = mask != 4 ? 0 : 1;
            Object value5 = impl.rememberedValue();
            if (mask6 != 0 || value5 == empty) {
                value5 = new ColumnCallback(state, (byte) 2);
                impl.updateRememberedValue(value5);
            }
            // VisibilitySelector takes changed first and the boolean last. Its onVisibilityChange
            // callback is rebuilt from state only when state changed.
            VisibilitySelector(0, impl, modifier8, (Function1) value5, isPublic);
            // A 16-unit spacer ends the scrollable content, and the next two endNode calls close
            // the inner and outer columns.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), impl, 0);
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PageLambda(state, changed, (byte) 0));
        }
    }

    /**
     * A full-width row with a back button, a title that takes the remaining width, and a box with
     * the action button overlaid by a spinner while showProgress is true.
     */
    public static final void ActionRow(String title, String actionLabel, boolean actionEnabled, boolean showProgress, Function0 onNavigate, Function0 onAction, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-328256326);
        Applier<?> applier = impl.getApplier();

        // Six tracked parameters fill slots 1–6. For example, actionEnabled uses 256/128 in slot 3
        // and onAction uses 131072/65536 in slot 6.
        int flags = changed | (impl.changedInstance(title) ? 4 : 2) | (impl.changedInstance(actionLabel) ? 32 : 16) | (impl.changed(actionEnabled) ? 256 : 128) | (impl.changed(showProgress) ? 2048 : 1024) | (impl.changed(onNavigate) ? 16384 : 8192) | (impl.changed(onAction) ? 131072 : 65536);

        // 0x12493 keeps bit 0 plus the six "same" bits. The body skips only if flags & 0x12493
        // equals 74898 = 2+16+128+1024+8192+65536, meaning all six are unchanged.
        if ((0x12493 & flags) != 74898 || !impl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = MatrixMath.padding(SizeKt.fillMaxWidth(companion, 1.0F), 12.0F, 8.0F);
            Alignment.Vertical centerVertically = AlignmentConstants.centerVertically;
            RowMeasurePolicy measurePolicy = RowSpecHolder.rowPolicy(AlignmentCompanion.start, centerVertically, impl, 48);
            int compositeHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasure = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(impl, measurePolicy, setMeasure);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, density, setDensity);
            Integer integer = compositeHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(impl, integer, setHash);
            Function1<ComposeUiNode, Unit> setLocals = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, setLocals);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(impl, materialized, setModifier);

            // flags >> 12 & 0xe moves onNavigate's slot-5 bits (8192/16384) down to slot 1 (2/4),
            // matching the button's first parameter.
            ButtonComposables.button(onNavigate, null, false, null, null, null, MatrixMath.leadingButtonContent, impl, flags >> 12 & 0xe | 0x30000000, 510);
            // A weight of 1 with fill true makes the title absorb the width left by the two
            // buttons.
            Modifier titleModifier = MatrixMath.padding(new WeightElement(1.0F, true), 6.0F, 0.0F, 2);
            TextStyle headerStyle = TextDefaults.styles.heading;
            // flags & 0xe forwards title's own slot-1 bits to the text call.
            TextComposables.styledText(title, titleModifier, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 2, false, 1, 0, headerStyle, impl, flags & 0xe, 24960, 109564);

            // Box holding the action button and its progress indicator
            MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
            int compositeHash1 = impl.getCompoundKeyHash();
            CompositionLocalMap density1 = impl.getCurrentCompositionLocalMap();
            // The box has no modifier of its own, so the bare Modifier.Companion is materialized.
            Modifier materialized1 = ComposedModifierKt.materializeModifier(impl, companion);
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            ComposeUpdater.set(impl, contentAlignment, setMeasure);
            ComposeUpdater.set(impl, density1, setDensity);
            ComposeUpdater.set(impl, compositeHash1, setHash);
            ComposeUpdater.reconcile(impl, setLocals);
            ComposeUpdater.set(impl, materialized1, setModifier);
            // onAction's slot-6 bits are shifted by 15 into slot 1, and actionEnabled's slot-3
            // bits (0x380) pass through unchanged. The button label lambda is rebuilt with
            // showProgress and actionLabel.
            ButtonComposables.button(onAction, null, actionEnabled, null, null, null, ComposeLambda.rememberComposableLambda(-653004685, true, new ActionLabelContent(showProgress, actionLabel), impl), impl, flags >> 15 & 0xe | 0x30000000 | flags & 0x380, 506);
            // The spinner is emitted after the button inside the same centered box, so it draws
            // over the button. It is 24 units in size with a stroke value of 2.
            if (showProgress) {
                impl.startReplaceableGroup(-519288663);
                ProgressIndicators.spinner(LayoutSizes.size(companion, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, impl, 390, 58);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-519126254);
                impl.endReplaceGroup();
            }
            // The first endNode closes the box and the second closes the row.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // All six arguments and the original changed value are captured so a recomposition can
            // replay the call.
            recomposeScope.updateScope(new ActionRowRecompose(title, actionLabel, actionEnabled, showProgress, onNavigate, onAction, changed));
        }
    }

    /**
     * Wraps a text field with a rounded border, a merged text style and a click/decoration action
     * built from enabled, text and label. spacing and enabled have defaults chosen through
     * changed1.
     */
    public static final void LabeledTextField(TextFieldState text, String label, TextFieldConfig config, TextInputParams params, Modifier modifier, float spacing, boolean enabled, Composer composer, int changed, int changed1) {
        Composer impl = composer.startRestartGroup(-1680188452);

        int flags = (impl.changedInstance(text) ? 4 : 2) | changed | (impl.changedInstance(label) ? 32 : 16);
        // config is compared only when the caller left both slot-3 bits (384) clear. Otherwise the
        // caller's bits are kept.
        if ((changed & 384) == 0) flags |= impl.changedInstance(config) ? 256 : 128;

        // changed1 bit 32 means spacing was omitted. Its slot is then forced to 196608 (both bits)
        // so it never triggers a recompose, and the value becomes 0 below.
        int defaultSpacing = changed1 & 32;
        if (defaultSpacing != 0) {
            flags |= 196608;
        } else if ((196608 & changed) == 0) {
            flags |= impl.changed(spacing) ? 131072 : 65536;
        }

        // changed1 bit 64 does the same for enabled: slot 7 is forced to 1572864 and the value
        // falls back to false.
        int defaultEnabled = changed1 & 64;
        if (defaultEnabled != 0) {
            flags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            flags |= impl.changed(enabled) ? 1048576 : 524288;
        }

        // 599186 is the sum of the "same" bits of all seven slots. Any single changed slot, or bit
        // 0, makes the test fail and runs the body.
        if ((599187 & flags) != 599186 || !impl.getSkipping()) {
            // Defaults are applied only inside the executing branch. A skipped pass keeps whatever
            // values were passed.
            if (defaultSpacing != 0) spacing = 0.0F;
            if (defaultEnabled != 0) enabled = false;

            // spacing is passed to LayoutSizes.defaultMinSize beside a 0 value. The text style is
            // the current LocalTextStyle merged with the palette's outline color. In the changed
            // mask, text's bits pass through at slot 1, config's bits shift by 18 into bits 25–27,
            // and 0x180000 is set.
            TextFieldComposables.textField(text, LayoutSizes.defaultMinSize(BitmapUtils.border(ClipKt.clip(modifier, Palette.rounded(6.0F)), (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.0f, spacing, 1), false, ((CoroutineHolder) impl.consume(TextComposables.LocalTextStyle)).merge(new CoroutineHolder((DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).outline, 0L, null, null, 0L, null, 0, 0, 0L, 16777214)), params, null, config, null, ImageVectors.solidColor((DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary), new FieldClickAction(enabled, text, label, (byte) 1), null, impl, flags << 18 & 0xe000000 | (0x180000 | flags & 0xe), 22172);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // Both masks are kept, so a replayed call reapplies the same defaults.
            recomposeScope.updateScope(new LabeledTextFieldRecompose(text, label, config, params, modifier, spacing, enabled, changed, changed1));
        }
    }

    /**
     * A bordered, rounded column with a title and a flow row of items. Six tracked parameters are
     * checked; the modifier is compared by instance.
     */
    public static final void ChoiceList(List items, Long selectedId, Function0 onAdd, Function1 onSelect, Function1 onRemove, Modifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1070806049);
        int flags = changed | (impl.changedInstance(items) ? 4 : 2) | (impl.changedInstance(selectedId) ? 32 : 16) | (impl.changed(onAdd) ? 256 : 128) | (impl.changed(onSelect) ? 2048 : 1024) | (impl.changed(onRemove) ? 16384 : 8192) | (impl.changedInstance(modifier) ? 131072 : 65536);
        // Same skip threshold as ActionRow because six slots are tracked: 74898 is the sum of
        // their "same" bits.
        if ((flags & 74899) != 74898 || !impl.getSkipping()) {
            // The caller's modifier is widened to full width, clipped, bordered in the secondary
            // color, and given 16 units of bottom padding (mask 7 keeps only the bottom value).
            Modifier modifier1 = MatrixMath.padding(BitmapUtils.border(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), Palette.rounded(6.0F)), (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy measurePolicy = RememberedSpecHolder.columnPolicy(AlignmentCompanion.top, AlignmentConstants.start, impl, 0);
            int compositeHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier1);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            ComposeUpdater.set(impl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, compositeHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, materialized, ComposeNodeOps.SetModifier);
            Modifier modifier3 = MatrixMath.padding(Modifier.Companion, 16.0F, 14.0F, 0.0F, 0.0F, 12);
            TextComposables.styledText(StringResources.getStringResource(R.string.shape_selection_label, impl), modifier3, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.title, impl, 48, 0, 131068);
            // The flow row receives two identical 4-unit BorderStroke arguments and a tracked
            // content lambda that captures every item and callback, so the lambda updates when any
            // of them changes.
            CardComposables.flowRow(MatrixMath.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 10.0F, 16.0F, 0.0F, 8), new BorderStroke(4.0F, true, new Logger3((byte) 10)), new BorderStroke(4.0F, true, new Logger3((byte) 10)), null, 4, 0, ComposeLambda.rememberComposableLambda(657294652, true, new ComposableLambda4(items, onAdd, selectedId, onSelect, onRemove, (byte) 0), impl), impl, 1597872, 40);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ChoiceListRecompose(items, selectedId, onAdd, onSelect, onRemove, modifier, changed));
        }
    }

    /**
     * A clickable card clipped to 10-unit rounded corners that shows imageUrl. When showRemove is
     * true, it also draws an outline and a remove button in the top-end corner.
     */
    public static final void ImageCard(String imageUrl, boolean showRemove, Function0 onClick, Function0 onRemove, Modifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-652268945);
        int flags = changed | (impl.changedInstance(imageUrl) ? 4 : 2) | (impl.changed(showRemove) ? 32 : 16) | (impl.changed(onClick) ? 256 : 128) | (impl.changed(onRemove) ? 2048 : 1024) | (impl.changedInstance(modifier) ? 16384 : 8192);

        // Five tracked slots give 9362 = 2+16+128+1024+8192 as the all-unchanged value.
        if ((flags & 9363) != 9362 || !impl.getSkipping()) {
            // The same corner shape is used for the clip and for the outline, so the outline
            // follows the card's corners.
            androidx.compose.foundation.shape.RoundedCornerShape cornerSize = Palette.rounded(10.0F);
            Modifier clickableModifier = Clickables.clickable(ClipKt.clip(modifier, cornerSize), false, null, onClick, 15);
            MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int compositeHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            ComposeUpdater.set(impl, contentAlignment, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, compositeHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, materialized, ComposeNodeOps.SetModifier);

            // imageUrl is passed with a full-width modifier of aspect ratio 1, so the card is
            // square. flags & 0xe forwards imageUrl's change bits.
            coil3.compose.h.a(imageUrl, null, ComposerException.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0f), ComposeScreensHolder.imageScale, impl, 0x1801b0 | flags & 0xe, 1976);
            if (showRemove) {
                impl.startReplaceableGroup(1083886986);
                ScopeInstance scope = ScopeInstance.INSTANCE;
                // The outline fills the parent box with a 4-unit border in the primary color. It
                // is emitted before the button, so the button draws over it.
                LayoutComposables.emptyBox(PaddingUtils.outline(scope.fillParent(Modifier.Companion), 4.0F, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, cornerSize), impl, 0);

                // The 32-unit button sits at the top end with 4 units of padding. Its 16-unit
                // corner radius is half its size, which makes it round.
                Modifier modifier2 = LayoutSizes.size(MatrixMath.padding(scope.alignTo(Modifier.Companion, AlignmentConstants.topEnd), 4.0F), 32.0F);
                // flags >> 9 & 14 moves onRemove's slot-4 bits (1024/2048) down to slot 1.
                FlowUtils.iconButton(onRemove, BitmapUtils.border(ClipKt.clip(modifier2, Palette.rounded(16.0F)), (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), false, null, null, MatrixMath.cornerButtonContent, impl, (flags >> 9 & 14) | 1572864, 60);

                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(1084781677);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ImageCardRecompose(imageUrl, showRemove, onClick, onRemove, modifier, changed));
        }
    }

    /**
     * Shows a subtitle, a two-option segmented control and, when public, a notice. The slots are
     * isPublic (1), onVisibilityChange (2) and modifier (3), although the signature order differs.
     */
    public static final void VisibilitySelector(int changed, Composer composer, Modifier modifier, Function1 onVisibilityChange, boolean isPublic) {
        Composer impl = composer.startRestartGroup(417351256);
        int flags = changed | (impl.changed(isPublic) ? 4 : 2) | (impl.changed(onVisibilityChange) ? 32 : 16) | (impl.changedInstance(modifier) ? 256 : 128);

        // 146 = 2+16+128, so the body skips only when all three slots report "same".
        if ((flags & 147) != 146 || !impl.getSkipping()) {
            Modifier modifier1 = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy measurePolicy = RememberedSpecHolder.columnPolicy(AlignmentCompanion.top, AlignmentConstants.start, impl, 0);
            int compositeHash = impl.getCompoundKeyHash();
            CompositionLocalMap density = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier1);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) impl.createNode(constructor);
            else impl.useNode();
            ComposeUpdater.set(impl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, compositeHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, materialized, ComposeNodeOps.SetModifier);

            String toggleLabel = StringResources.getStringResource(R.string.public_toggle_label, impl);
            TextDefaults textDefaults = TextDefaults.styles;
            TextComposables.styledText(toggleLabel, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textDefaults.subtitle, impl, 0, 0, 131070);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 8.0F), impl, 0);

            // The options list is always [Private, Public]. first is then reused as the selected
            // option: Public when isPublic is true, otherwise Private.
            Visibility[] visibilities = new Visibility[2];
            Visibility first = Visibility.Private;
            visibilities[0] = first;
            Visibility publicOption = visibilities[1] = Visibility.Public;
            List list = ListUtils.listOf(visibilities);

            if (isPublic) first = publicOption;

            SegmentLabels labels = new SegmentLabels((byte) 2);
            // The callback wrapper is rebuilt when slot 2 reads 32, meaning onVisibilityChange
            // changed, or on first composition.
            int flag = (flags & 112) == 32 ? 1 : 0;
            Object value = impl.rememberedValue();
            if (flag != 0 || value == Composer.Companion.getEmpty()) {
                value = new SheetCallback(onVisibilityChange, (byte) 0);
                impl.updateRememberedValue(value);
            }

            // Only 6 is passed as changed, so the segmented control compares its arguments itself.
            SegmentedControlKt.SegmentedControl(list, first, labels, (Function1) value, null, 0L, null, null, impl, 6);

            if (isPublic) {
                impl.startReplaceableGroup(2024834841);
                Modifier modifier3 = MatrixMath.padding(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);

                // The warning string is resolved first and inserted as the single format argument
                // of shared_by_prefix.
                Object[] formatArgs = new Object[]{StringResources.getStringResource(R.string.warning_visibility_change, impl)};
                String notice = StringResources.getFormattedStringResource(R.string.shared_by_prefix, formatArgs, impl);
                TextStyle labelStyle = textDefaults.label;
                TextComposables.styledText(notice, modifier3, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, impl, 48, 0, 131064);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(2025220512);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // Arguments are stored in slot order (isPublic, callback, modifier), and the lambda
            // replays them with the original changed value.
            recomposeScope.updateScope(new VisibilitySelectorRecompose(isPublic, onVisibilityChange, modifier, changed, (byte) 0));
        }
    }
}
