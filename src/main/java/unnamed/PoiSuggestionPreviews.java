/*
 * Renders a POI suggestion as Compose UI. SuggestionContent emits a card column holding the
 * SuggestionItem row, an actions section, a details section, two animated optional sections and a
 * trailing spacer, while SuggestionItem places the title and subtitle beside a button. Each
 * composable opens a restart group, marks which of its two parameters changed, and skips its body
 * when neither did and the composer allows skipping. Each one then registers a SuggestionRestart
 * so the group can be re-run with the same arguments. Its click callbacks are CallbackActions
 * around function1, kept in remembered slots.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class PoiSuggestionPreviews {
    public static final PoiSuggestionData SAMPLE;

    static {
        // Fixed sample with id 1 whose title and subtitle run far past one line.
        SAMPLE = new PoiSuggestionData(1L, "", null, "Title der wirklich lang ist und unter Umständen zu Problemen führen kann", null, null, "8848 m", "North-North-West", "© Example Maps", null, "Subtitle der auch recht lange werden könnte, meißtens aber nicht", false);
    }

    public static final void SuggestionItem(PoiSuggestionState poiSuggestionState, Function1 function1, Composer taskHost, int changed) {
        Composer $composer = taskHost.startRestartGroup(1571113789);
        Applier<?> $composer2 = $composer.getApplier();
        // Builds the dirty mask: 4 marks the state as changed since the last composition and 2 as
        // unchanged, ORed with the caller's bits.
        int $dirty = changed | ($composer.changed(poiSuggestionState) ? 4 : 2);
        // The function's bits are computed only when the caller passed none in bits 16 and 32;
        // then 32 marks it changed and 16 unchanged.
        if ((changed & 48) == 0) {
            $dirty |= $composer.changed(function1) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and the unchanged bits 2 and 16; the result is 18 only when both
        // parameters are unchanged and bit 1 is clear. Only then may the body be skipped, provided
        // the composer is skipping. Example: state unchanged and function changed give 2|32=34,
        // and 34&19=2, so the body runs.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            MeasurePolicy materializeOf = StyleCache.rememberStyle(Arrangements.rowDefault, Alignments.rowDefault, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentLocalInspectionMode = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier then = Updater.modifier($composer, modifierCompanion);
            ComposeNodes.DEFAULT.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so composition stops through
            // invalidApplier.
            if ($composer2 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            // While inserting, a new layout node is built with the ComposeUiNode constructor;
            // otherwise the node from the previous composition is reused and only updated below.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Pushes measure policy, composition locals and key hash into the node before the
            // modifier, the same sequence used for the inner column and in SuggestionContent.
            ComposeUpdater.set($composer, materializeOf, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set($composer, currentLocalInspectionMode, ComposeNodeOps.SetResolvedCompositionLocals);
            Integer cap = Integer.valueOf(compositeKeyHash);
            ComposeUpdater.set($composer, cap, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile($composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set($composer, then, ComposeNodeOps.SetModifier);
            Modifier modifier2 = StringConcat.weight(1.0f, MatrixMath.padding(modifierCompanion, 16.0f, 16.0f, 0.0f, 0.0f, 12), true);
            // The inner column repeats the node setup above with its own measure policy, key hash
            // and the padded, weighted modifier.
            MeasurePolicy materializeOf2 = RememberedSpecHolder.rememberSpec(Arrangements.columnDefault, Alignments.columnDefault, $composer, 0);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap currentLocalInspectionMode2 = $composer.getCurrentCompositionLocalMap();
            Modifier then2 = Updater.modifier($composer, modifier2);
            if ($composer2 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, materializeOf2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set($composer, currentLocalInspectionMode2, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set($composer, compositeKeyHash2, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile($composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set($composer, then2, ComposeNodeOps.SetModifier);
            PoiSuggestionData poiSuggestionData = poiSuggestionState.data;
            // A state without data shows an empty title rather than failing, and the subtitle
            // below falls back the same way.
            String orEmpty = poiSuggestionData != null ? poiSuggestionData.title : null;
            if (orEmpty == null) {
                orEmpty = "";
            }
            String str = orEmpty;
            TextDefaults mapFragmentTextDefaults = TextDefaults.styles;
            TextComposables.Text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 3, 0, mapFragmentTextDefaults.title, $composer, 0, 24576, 114686);
            PoiSuggestionData poiSuggestionData2 = poiSuggestionState.data;
            String orEmpty2 = poiSuggestionData2 != null ? poiSuggestionData2.subtitle : null;
            if (orEmpty2 == null) {
                orEmpty2 = "";
            }
            TextComposables.Text(orEmpty2, MatrixMath.padding(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false, 3, 0, mapFragmentTextDefaults.subtitle, $composer, 48, 24576, 114684);
            // Closes the inner column; the button that follows is the row's second child.
            $composer.endNode();
            Modifier modifier3 = MatrixMath.padding(modifierCompanion, 0.0f, 6.0f, 6.0f, 0.0f, 9);
            // The click callback is rebuilt only when bits 16 to 64 equal 32, meaning the function
            // was reported changed, or when the slot is still empty; otherwise the CallbackAction
            // from the last composition is reused.
            boolean invalid = ($dirty & 112) == 32;
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackAction(function1, (byte) 12);
                $composer.updateRememberedValue(rememberedValue);
            }
            FlowUtils.Button((Function0) rememberedValue, modifier3, false, null, null, Updater.iconContent, $composer, 1572912, 60);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Only a non-null scope
        // gets the restart object, built here with tag 1, while SuggestionContent uses tag 0.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SuggestionRestart(poiSuggestionState, function1, changed, (byte) 1));
        }
    }

    public static final void SuggestionContent(PoiSuggestionState state, Function1 function1, Composer taskHost, int changed) {
        // getClass on state and function1 throws NullPointerException at once if either is null,
        // before any group is opened.
        state.getClass();
        PoiSuggestionData data = state.data;
        function1.getClass();
        Composer startRestartGroup = taskHost.startRestartGroup(-1236671502);
        int $dirty = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            $dirty |= startRestartGroup.changed(function1) ? 32 : 16;
        }
        if (($dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            // The card's modifier is derived from remembered view attributes and becomes the
            // modifier of the outer column node.
            ViewAttributes attributes = ActivityViewBase.rememberAttributes(startRestartGroup);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier cardModifier = ActivityViewBase.cardModifier(modifierCompanion, attributes, true, true, null);
            MeasurePolicy columnMeasurementHelper = RememberedSpecHolder.rememberSpec(Arrangements.columnDefault, Alignments.columnDefault, startRestartGroup, 0);
            int compositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentLocalInspectionMode = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier thenResult = Updater.modifier(startRestartGroup, cardModifier);
            ComposeNodes.DEFAULT.getClass();
            Function0<ComposeUiNode> listener = ComposeUiNode.Companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(listener);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, columnMeasurementHelper, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, currentLocalInspectionMode, ComposeNodeOps.SetResolvedCompositionLocals);
            Integer cap = Integer.valueOf(compositeKeyHash);
            ComposeUpdater.set(startRestartGroup, cap, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startRestartGroup, thenResult, ComposeNodeOps.SetModifier);
            // Forwards the state bits (mask 14) and the function bits (mask 112) to SuggestionItem
            // together with the constant 8, so the child can skip when it gets unchanged
            // arguments.
            SuggestionItem(state, function1, startRestartGroup, ($dirty & 14) | 8 | ($dirty & 112));
            // The favorite flag is false when there is no data.
            boolean z = data != null && data.isFavorite;
            // Three callbacks are remembered in sequence. Each rememberedValue call reads the next
            // slot, so their order must stay the same on every composition or they would receive
            // each other's values.
            boolean invalid = ($dirty & 112) == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackAction(function1, (byte) 9);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean invalid2 = ($dirty & 112) == 32;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (invalid2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CallbackAction(function1, (byte) 10);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            SuggestionSections.actions(z, function0, (Function0) rememberedValue2, null, startRestartGroup, 0);
            TourSuggestionDescription tourSuggestionDescription = state.description;
            // Attribution, elevation and direction are null without data and are passed on that
            // way to the details section.
            String str = data != null ? data.attribution : null;
            String str2 = data != null ? data.elevation : null;
            String str3 = data != null ? data.direction : null;
            boolean invalid3 = ($dirty & 112) == 32;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (invalid3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new CallbackAction(function1, (byte) 11);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            SuggestionSections.details(tourSuggestionDescription, str, str2, str3, (Function0) rememberedValue3, null, startRestartGroup, 0);
            // Each optional section is shown only when its section value is non-null; both receive
            // the state and function and differ only by tag 0 or 1.
            boolean z2 = state.firstSection != null;
            AnimatedVisibility.Visible(z2, null, ChartFillFormatter.defaults$default(null, 3), null, null, ComposeLambda.create(-1401905472, true, new SuggestionSectionContent(state, function1, (byte) 0), startRestartGroup), startRestartGroup, 1575942, 26);
            AnimatedVisibility.Visible(state.secondSection != null, null, ChartFillFormatter.defaults$default(null, 3), null, null, ComposeLambda.create(-1145085897, true, new SuggestionSectionContent(state, function1, (byte) 1), startRestartGroup), startRestartGroup, 1575942, 26);
            // A spacer of height 16 ends the card before the outer column node is closed.
            Spacer.Spacer(startRestartGroup, LayoutSizes.height(modifierCompanion, 16.0f));
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SuggestionRestart(state, function1, changed, (byte) 0));
        }
    }
}
