/*
 * Builds a profile screen with Jetpack Compose. ConfirmDialog wraps ProfileContent in a titled
 * screen that has back handling, a one-shot launched effect and an optional popup. ProfileContent
 * stacks a scrollable column (the image section, the info card, then ActionButtons ending in
 * ProfileFooter) above a bottom action button. User actions reach the caller only through onEvent,
 * each one wrapped in a remembered LambdaWrapper tagged by a byte. Every function follows the same
 * restart-group pattern: merge each parameter's change bits into the flags, skip the body when
 * nothing changed and the composer allows skipping, then register a lambda that re-invokes the
 * function with the same arguments.
 */
package unnamed;

import com.google.android.material.resources.TextAppearance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;

public abstract class ProfileComposables {

    /**
     * Emits a column of four menu entries followed by ProfileFooter; each entry's click action
     * wraps onEvent and is created once, then rebuilt only when onEvent is marked changed.
     */
    public static final void ActionButtons(ProfileState state, Function1 onEvent, Composer composer, int flags) {
        Composer p = composer.startRestartGroup(-846139902);
        // Bits 1-3 carry the change status of state (4 changed, 2 same) and bits 4-6 that of
        // onEvent (32 changed, 16 same); both are merged with the caller's flags.
        int dirty = (p.changedInstance(state) ? 4 : 2) | flags | (p.changedInstance(onEvent) ? 32 : 16);
        // Mask 0x13 keeps bit 0 plus the low "same" bit of each parameter, and only the value 18
        // (both same, bit 0 clear) lets a skipping composer skip. Example: state same (2) and
        // onEvent changed (32) give 34, and 34 & 0x13 = 2, so the body runs.
        if ((dirty & 0x13) != 18 || !p.getSkipping()) {
            Modifier modifier = ModifierHelpers.fillSize(BaseModifier.INSTANCE);
            MeasurePolicy policy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, p, 0);
            int keyHash = p.getCompoundKeyHash();
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(p, modifier);
            UiNodeFactory.COMPANION.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted while an applier is present; without one, the call fails
            // before startNode.
            if (p.getApplier() == null) {
                ScreenHelpers.throwInvalidApplier();
                throw null;
            }
            // On first composition a new node is built from the constructor; on recomposition the
            // node already at this position is reused.
            p.startNode();
            if (p.getInserting()) {
                p.createNode(constructor);
            } else {
                p.useNode();
            }
            // These steps push the measure policy, composition locals, key hash and modifier onto
            // the current node, and they must run between startNode and the first child.
            ComposeUpdater.set(p, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(p, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(p, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(p, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(p, materialized, ComposeNodeOps.SetModifier);
            String firstLabel = StringResources.get(2132019529, p);
            int onEventBits = dirty & 0x70;
            // Each rememberedValue call reads the next slot in order, so the four remember steps
            // below must keep the same order on every composition or the cached actions would be
            // mismatched.
            Object firstAction = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A value of 32 means onEvent was marked changed, so the cached action is replaced; an
            // empty slot means this is the first composition.
            if (onEventBits == 32 || firstAction == empty) {
                firstAction = new LambdaWrapper(onEvent, (byte) 3);
                p.updateRememberedValue(firstAction);
            }
            ProfileMenuItem.gear(firstLabel, (Function0) firstAction, p, 0);
            String secondLabel = StringResources.get(2132019890, p);
            Object secondAction = p.rememberedValue();
            if (onEventBits == 32 || secondAction == empty) {
                secondAction = new LambdaWrapper(onEvent, (byte) 6);
                p.updateRememberedValue(secondAction);
            }
            ProfileMenuItem.gear(secondLabel, (Function0) secondAction, p, 0);
            String thirdLabel = StringResources.get(2132019583, p);
            Object thirdAction = p.rememberedValue();
            if (onEventBits == 32 || thirdAction == empty) {
                thirdAction = new LambdaWrapper(onEvent, (byte) 8);
                p.updateRememberedValue(thirdAction);
            }
            ProfileMenuItem.gear(thirdLabel, (Function0) thirdAction, p, 0);
            String fourthLabel = StringResources.get(2132019746, p);
            Object fourthAction = p.rememberedValue();
            if (onEventBits == 32 || fourthAction == empty) {
                fourthAction = new LambdaWrapper(onEvent, (byte) 9);
                p.updateRememberedValue(fourthAction);
            }
            ProfileMenuItem.gear(fourthLabel, (Function0) fourthAction, p, 0);
            // Passes the change bits of state (mask 0xe), sets bit 3 and forwards the onEvent
            // bits, so the footer starts from this function's comparisons.
            ProfileFooter(state, onEvent, p, dirty & 0xe | 8 | onEventBits);
            // Closes the column node opened above; every child emitted since startNode becomes
            // part of its contents.
            p.endNode();
        } else {
            p.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated; the lambda
        // registered on it re-invokes this function with the original arguments and flags.
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateAction(state, onEvent, flags, (byte) 1));
        }
    }

    /**
     * Screen wrapper that routes back presses, runs a one-shot effect, shows a popup while a
     * remembered flag is true, and puts ProfileContent inside a titled screen.
     */
    public static final void ConfirmDialog(ButtonAction buttonAction, ButtonAction buttonAction2, ProfileState profileState, Composer composer, int flags) {
        // Dereferences buttonAction2, so a null argument fails here with NullPointerException.
        buttonAction2.getClass();
        Composer p = composer.startRestartGroup(750601929);
        // The three parameters use bits 1-3, 4-6 and 7-9; 0x93 keeps bit 0 and each "same" bit,
        // and 146 = 2 + 16 + 128 means all three are unchanged and skipping is allowed.
        int dirty = flags | (p.changedInstance(buttonAction) ? 4 : 2) | (p.changedInstance(buttonAction2) ? 32 : 16) | (p.changedInstance(profileState) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !p.getSkipping()) {
            Function1 onEvent = profileState.onEvent;
            // LocalHost is read from the composition, and because the effect below captures it, it
            // takes part in that lambda's change check.
            LocalHost host = (LocalHost) p.consume(CompositionLocals.LOCAL_HOST);
            boolean onEventChanged = p.changed(onEvent);
            Object onBack = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onEventChanged || onBack == empty) {
                onBack = new LambdaWrapper(onEvent, (byte) 4);
                p.updateRememberedValue(onBack);
            }
            // Back presses go to onEvent through the remembered wrapper, which is rebuilt only
            // when onEvent changes.
            BackHandlers.handle(false, (Function0) onBack, p, 0, 1);
            Object dialogState = p.rememberedValue();
            // The dialog flag is remembered without keys, so it survives recomposition and starts
            // as false only on first composition.
            if (dialogState == empty) {
                dialogState = StateFactory.mutable(Boolean.FALSE);
                p.updateRememberedValue(dialogState);
            }
            MutableValue showDialog = (MutableValue) dialogState;
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when the flags mark profileState as changed (bits 0x380
            // equal 256), when profileState differs by instance, or when buttonAction, host or
            // buttonAction2 change.
            boolean effectChanged = ((dirty & 0x380) == 256 || p.changedInstance(profileState)) | p.changedInstance(buttonAction) | p.changedInstance(host) | p.changedInstance(buttonAction2);
            Object effect = p.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new LaunchLambda(profileState, buttonAction, host, buttonAction2, showDialog, null, (byte) 28);
                p.updateRememberedValue(effect);
            }
            // Because the key is Unit, the effect launches once when this call enters composition,
            // and later recompositions do not restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, p, 0);
            if ((Boolean) showDialog.getValue()) {
                // The shown and hidden cases use distinct replace-group keys, so the popup's slots
                // live in their own group and toggling the flag swaps whole groups.
                p.startReplaceGroup(1583527068);
                Object onDismiss = p.rememberedValue();
                if (onDismiss == empty) {
                    // The dismiss lambda captures only showDialog, which stays the same object
                    // once remembered, so it is created a single time.
                    onDismiss = new DismissLambda(showDialog, (byte) 14);
                    p.updateRememberedValue(onDismiss);
                }
                ComposeUtils.BalloonPopup((Function0) onDismiss, ComposeHelpers.composableLambda(-1566710442, true, new EventContentLambda(onEvent, (byte) 9), p), null, ComposeHelpers.composableLambda(1414426968, true, new StateContentLambda(showDialog, (byte) 5), p), ProfileDialogSlots.TITLE, ProfileDialogSlots.MESSAGE, null, 0L, 0L, 0L, 0L, null, p, 1772598, 384, 12180);
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(1584606457);
                p.endReplaceGroup();
            }
            // The same string resource is also used as the format argument of ProfileFooter's
            // public-visibility message.
            String title = StringResources.get(2132019923, p);
            boolean onEventChanged2 = p.changed(onEvent);
            Object onNavigateBack = p.rememberedValue();
            if (onEventChanged2 || onNavigateBack == empty) {
                onNavigateBack = new LambdaWrapper(onEvent, (byte) 5);
                p.updateRememberedValue(onNavigateBack);
            }
            // The screen body is ProfileContent, supplied through a composable lambda that
            // captures profileState.
            ScreenHelpers.titledScreen(title, (Function0) onNavigateBack, null, null, ComposeHelpers.composableLambda(1737175730, true, new ProfileContentLambda(profileState, (byte) 0), p), p, 24576, 12);
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(buttonAction, buttonAction2, profileState, flags, (byte) 26));
        }
    }

    /**
     * Lays out an outer full-size column that holds a weighted, scrollable inner column and a
     * bottom ActionButton beneath it.
     */
    public static final void ProfileContent(ProfileState state, Composer composer, int flags) {
        Composer p = composer.startRestartGroup(-2000579332);
        // The applier is read once and then checked before each of the two nodes is started.
        Applier<?> applier = p.getApplier();
        int dirty = (p.changedInstance(state) ? 4 : 2) | flags;
        // With a single parameter, mask 3 keeps bit 0 and the "same" bit of state, so a result of
        // 2 means unchanged and not forced.
        if ((dirty & 3) != 2 || !p.getSkipping()) {
            Function1 onEvent = state.onEvent;
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier modifier = SizeKt.fillMaxSize(base, 1.0F);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy policy = ColumnPolicies.create(top, start, p, 0);
            int keyHash = p.getCompoundKeyHash();
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(p, modifier);
            UiNodeFactory.COMPANION.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ScreenHelpers.throwInvalidApplier();
                throw null;
            }
            p.startNode();
            if (p.getInserting()) {
                p.createNode(constructor);
            } else {
                p.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(p, policy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(p, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKey = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(p, keyHashValue, setKey);
            Function1<ComposeUiNode, Unit> applyKey = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(p, applyKey);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(p, materialized, setModifier);
            // Weight 1 with fill set lets the scrollable column take all the height left after the
            // bottom button, which keeps the button below the scrolling content.
            Modifier scrollModifier = CommonHelpers.weight(1.0F,
                    SizeKt.fillMaxWidth(PaddingHelpers.paddingSymmetric(LayoutHelpers.scrollable(base, LayoutHelpers.rememberScroll(p), true, true, null), 0.0F, 16.0F, 1), 1.0F), true);
            MeasurePolicy innerPolicy = ColumnPolicies.create(top, start, p, 0);
            int innerKeyHash = p.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = p.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(p, scrollModifier);
            if (applier == null) {
                ScreenHelpers.throwInvalidApplier();
                throw null;
            }
            p.startNode();
            if (p.getInserting()) {
                p.createNode(constructor);
            } else {
                p.useNode();
            }
            ComposeUpdater.set(p, innerPolicy, setPolicy);
            ComposeUpdater.set(p, innerLocalMap, setLocalMap);
            ComposeUpdater.set(p, innerKeyHash, setKey);
            ComposeUpdater.reconcile(p, applyKey);
            ComposeUpdater.set(p, innerMaterialized, setModifier);
            // Children of the inner column: the image section, the info card, a 16 spacer, then
            // the action list with its footer.
            ProfileImageSection(state.image, onEvent, p, 0);
            InfoCard(state.info, onEvent, p, InfoState.STABILITY);
            Spacers.spacer(p, LayoutSizes.height(base, 16.0F));
            // Forwards the change bits of state with bit 3 set; the onEvent bits are left out, so
            // ActionButtons compares onEvent itself.
            ActionButtons(state, onEvent, p, 8 | dirty & 0xe);
            // This first endNode closes the inner scroll column; the button below goes into the
            // outer column, which the second endNode closes.
            p.endNode();
            // The button area gets the dark or light palette background, 16 padding on all sides,
            // the insets and full width, in that order.
            Modifier buttonModifier = SizeKt.fillMaxWidth(ModifierHelpers.applyInsets(p,
                    PaddingHelpers.paddingAll(BackgroundHelpers.background(base, (ThemeHelpers.isDarkTheme(p) ? ThemePalette.DARK : ThemePalette.LIGHT).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 16.0F)), 1.0F);
            boolean loading = state.loading;
            boolean onEventChanged = p.changed(onEvent);
            Object onClick = p.rememberedValue();
            if (onEventChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new LambdaWrapper(onEvent, (byte) 7);
                p.updateRememberedValue(onClick);
            }
            // The button's loading state comes from state.loading, and its content lambda captures
            // state.
            ActionButton.render((Function0) onClick, buttonModifier, false, loading, ComposeHelpers.composableLambda(408272023, true, new ProfileContentLambda(state, (byte) 1), p), p, 24576, 4);
            p.endNode();
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueHolder(state, flags, (byte) 8));
        }
    }

    /**
     * Emits a padded column with a title, a visibility selector and, only when visibility is
     * PUBLIC, an extra line of text, ending with a divider.
     */
    public static final void ProfileFooter(ProfileState state, Function1 onEvent, Composer composer, int flags) {
        // Visibility is read once before the group starts, and both the selector and the PUBLIC
        // branch use this same value.
        ProfileVisibility visibility = state.visibility;
        Composer p = composer.startRestartGroup(1836607927);
        int dirty = flags | (p.changedInstance(state) ? 4 : 2) | (p.changedInstance(onEvent) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !p.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier modifier = PaddingHelpers.paddingAll(base, 16.0F);
            MeasurePolicy policy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, p, 0);
            int keyHash = p.getCompoundKeyHash();
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(p, modifier);
            UiNodeFactory.COMPANION.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (p.getApplier() == null) {
                ScreenHelpers.throwInvalidApplier();
                throw null;
            }
            p.startNode();
            if (p.getInserting()) {
                p.createNode(constructor);
            } else {
                p.useNode();
            }
            ComposeUpdater.set(p, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(p, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(p, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(p, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(p, materialized, ComposeNodeOps.SetModifier);
            TypeScale typography = TypographyHolder.DEFAULT;
            TextAppearance titleStyle = typography.titleStyle;
            TextViews.text(StringResources.get(2132019962, p), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, p, 0, 0, 131070);
            Spacers.spacer(p, LayoutSizes.size(base, 16.0F));
            EntryList entries = ProfileVisibility.ENTRIES;
            LabelLambda label = new LabelLambda((byte) 27);
            // A value of 32 in bits 4-6 means onEvent is marked changed, so the select lambda is
            // rebuilt; otherwise the cached one is reused.
            boolean onEventChanged = (dirty & 0x70) == 32;
            Object onSelect = p.rememberedValue();
            if (onEventChanged || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new SelectLambda(onEvent, (byte) 19);
                p.updateRememberedValue(onSelect);
            }
            // The selector lists every entry in ProfileVisibility.ENTRIES, marks the current
            // visibility and sends each pick to onEvent.
            OptionSelector.show(entries, visibility, label, (Function1) onSelect, null, 0L, null, null, p, 0);
            if (visibility == ProfileVisibility.PUBLIC) {
                // The PUBLIC branch and the other branch use separate replace-group keys, so the
                // extra spacer and text keep their own slots.
                p.startReplaceGroup(1744340622);
                Spacers.spacer(p, LayoutSizes.size(base, 8.0F));
                TextAppearance bodyStyle = typography.bodyStyle;
                TextViews.text(StringResources.format(2132020091, new Object[]{StringResources.get(2132019923, p)}, p), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, p, 0, 0, 131070);
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(1744685621);
                p.endReplaceGroup();
            }
            Spacers.spacer(p, LayoutSizes.size(base, 16.0F));
            // A divider ends the footer before the column node is closed.
            LayoutHelpers.divider(null, 0.0F, 0L, p, 0, 7);
            p.endNode();
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateAction(state, onEvent, flags, (byte) 0));
        }
    }

    /**
     * Shows the profile image clipped to a rounded box that is 200 high and fills the width;
     * clicks on the image go to onEvent.
     */
    public static final void ProfileImageSection(Object profileImage, Function1 onEvent, Composer composer, int flags) {
        Composer p = composer.startRestartGroup(-469328879);
        int dirty = (p.changedInstance(profileImage) ? 4 : 2) | flags | (p.changedInstance(onEvent) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !p.getSkipping()) {
            Modifier modifier = LayoutSizes.height(ModifierHelpers.clip(PaddingHelpers.paddingSymmetric(BaseModifier.INSTANCE, 16.0F, 0.0F, 2), ShapeHelpers.rounded(12.0F)), 200.0F);
            boolean onEventChanged = (dirty & 0x70) == 32;
            Object onClick = p.rememberedValue();
            if (onEventChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new LambdaWrapper(onEvent, (byte) 10);
                p.updateRememberedValue(onClick);
            }
            // The same drawable painter is passed in two argument positions, and the change bits
            // of the image (mask 0xe) are forwarded with fixed flags.
            coil3.compose.h.b(profileImage,
                    SizeKt.fillMaxWidth(Clickables.clickable(modifier, false, null,
                    (Function0) onClick, 15), 1.0F), ResourceHelpers.painter(2131231535, p, 0), null, ResourceHelpers.painter(2131231535, p, 0), p,
                    dirty & 0xe | 0x41030, 6, 31696);
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileLambda(profileImage, onEvent, flags, (byte) 2));
        }
    }

    /**
     * Wraps the info content in a card that is 100 high and fills the width; the card's content
     * lambda captures state and onEvent.
     */
    public static final void InfoCard(InfoState state, Function1 onEvent, Composer composer, int flags) {
        Composer p = composer.startRestartGroup(-1164705436);
        // When bit 3 of flags is set, state is compared by identity with changedInstance;
        // otherwise it is compared with changed. ProfileContent passes InfoState.STABILITY as
        // these flags.
        int dirty = (((flags & 8) == 0 ? p.changed(state) : p.changedInstance(state)) ? 4 : 2) | flags | (p.changedInstance(onEvent) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !p.getSkipping()) {
            ComposeHelpers.card(LayoutSizes.height(SizeKt.fillMaxWidth(PaddingHelpers.paddingSymmetric(BaseModifier.INSTANCE, 16.0F,
                    0.0F, 2), 1.0F), 100.0F), ComposeHelpers.composableLambda(-937262745, true, new ProfileLambda(state, onEvent, (byte) 3), p), p, 390);
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(state, onEvent, flags, (byte) 16));
        }
    }
}
