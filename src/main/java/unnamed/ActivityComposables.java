/*
 * Renders the activity list screens with Jetpack Compose. ActivityOverviewContent turns the items
 * into ids, remembers a list state and a flag derived from scrolling, then stacks
 * ActivityListContent under an animated button in a Box. ActivityListContent puts an async header
 * above one of three bodies: a progress bar while loading, a scrollable titled message when there
 * are no items, or the lazy list from ActivityItemGrid. ActivityStateContent draws a fixed-height
 * slot whose content follows a ToursLoadState. Every function folds its argument changes into
 * dirty bits, skips when nothing changed, and registers a lambda that replays the call with the
 * same arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxKt;

public abstract class ActivityComposables {

    /**
     * Shows one of four widgets for state: a retry button on error, an icon button whose content
     * is built from ToursAvailable, footer content with a fixed font scale when idle, and a
     * progress bar while loading. Bit 8 of defaults means modifier was omitted, and
     * Modifier.Companion is then used in its place.
     */
    public static final void ActivityStateContent(ToursLoadState state, Function1 onItemClick, Function0 onRetry, Modifier modifier, Composer host, int changed, int defaults) {
        Composer composer = host.startRestartGroup(484388342);
        // Bits of "changed" tell which arguments are already known to be unchanged.
        int dirty;
        if ((changed & 6) == 0) {
            // Each argument owns a three-bit slot from bit 1 upward (masks 0xe, 0x70, 0x380, 0xc00
            // here). A value of 4, 32, 256 or 2048 records a change, and 2, 16, 128 or 1024
            // records sameness. With bit 8 set, state is compared by identity through
            // changedInstance, otherwise by equals through changed.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets 0xc00, both low bits of its slot, so it never counts as
            // changed and no comparison is made.
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // The mask 0x493 picks bit 0 and the "same" bit of each of the four slots, and 1170 is
        // exactly those four "same" bits. Example: if only onRetry changed, its slot holds 256,
        // the masked value is 0x412, and the body runs. The body is skipped only when all four
        // arguments are unchanged, bit 0 is clear and the composer allows skipping.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                // The default is resolved inside the body, so once the body has run the restart
                // lambda below receives Modifier.Companion rather than the omitted value.
                actualModifier = companion;
            }
            // The slot gets a fixed height of 46 after MatrixMath.padding with 16, so every state
            // branch is drawn in a box of the same height.
            Modifier boxModifier = LayoutSizes.height(MatrixMath.padding(actualModifier, 16.0F, 0.0F, 2), 46.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // startDHCP holds the composer's applier. Without one no UI node can be emitted, so
            // invalidApplier raises the error, and throw null only ends this path for Java's flow
            // checks.
            if (composer.startDHCP == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A fresh composition creates the layout node, and a recomposition reuses the node
            // already recorded for this position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These node updates must run after the node is created or reused and before the
            // endNode further down, which closes the node opened by startReusableNode.
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            // Each branch runs in its own replace group with a distinct key, so switching state
            // discards the previous branch's content instead of reusing it.
            if (state.equals(ToursLoadError.INSTANCE)) {
                composer.startReplaceGroup(2005319424);
                PrimaryButtons.PrimaryButton(onRetry, SizeKt.fillMaxWidth(companion, 1.0F), false, null, SpringPresets.standardSpring, composer,
                        dirty >> 6 & 0xe | 0x6030, 12);
                composer.endReplaceGroup();
            } else if (state instanceof ToursAvailable) {
                composer.startReplaceGroup(2005876835);
                Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                // The click wrapper is rebuilt only when onItemClick's slot reads 32 (changed) or
                // nothing is remembered yet, so IconButton receives the same instance across
                // recompositions.
                int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object callback = composer.rememberedValue();
                if (callbackChanged != 0 || callback == Composer.Companion.getEmpty()) {
                    callback = new IdCallbackLambda(onItemClick, (byte) 21);
                    composer.updateRememberedValue(callback);
                }
                androidx.compose.material.IconButtonKt.IconButton((Function0) callback, buttonModifier, false, null,
                        FragmentViewModelFactories.composableLambda(-2046723508, true, new ComposeSwitchLambda(state, (byte) 27), composer), composer,
                        24624, 12);
                composer.endReplaceGroup();
            } else if (state.equals(ToursIdle.INSTANCE)) {
                composer.startReplaceGroup(2006683548);
                androidx.compose.runtime.ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                // Provides a Density that keeps the current density but sets font scale to 1.0, so
                // the footer content ignores the system font scale.
                float density = ((androidx.compose.ui.unit.Density) composer.consume(densityLocal)).getDensity();
                LocalsProvider.provide(densityLocal.provides(androidx.compose.ui.unit.DensityKt.Density(density, 1.0F)), SpringPresets.footerContent, composer, 56);
                composer.endReplaceGroup();
            } else {
                // Any state other than the four handled ones ends in the exception returned by
                // HashUtils.invalidBranch.
                if (!state.equals(ToursLoading.INSTANCE)) {
                    throw HashUtils.invalidBranch(composer, -1320785891, false);
                }
                composer.startReplaceGroup(2007278159);
                ProgressBars.linearIndicator(androidx.compose.foundation.layout.b.t(SizeKt.fillMaxSize(companion, 1.0F), 2), 0L,
                        0.0F, 0L, 0, 0.0F, composer, 6, 62);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted node and its children as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the lambda re-invokes this function with the original changed and defaults values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(state, onItemClick, onRetry, actualModifier, changed, defaults, (byte) 5));
        }
    }

    /**
     * Lays out a column in which the header from state.actionAreaState always comes first. The
     * loading check comes before the empty check, so an empty list still shows the progress bar
     * while isLoading is true.
     */
    public static final void ActivityListContent(SearchToursState state, ListScrollState listState, Function1 onItemClick, Function0 onRetryClicked, Composer host, int changed) {
        Composer composer = host.startRestartGroup(1143107174);
        NodeApplier applier = composer.startDHCP;
        // state and listState are always compared by equals without consulting changed. The two
        // callbacks are compared by identity only when the caller has not already settled their
        // slots.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(listState) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onRetryClicked) ? 2048 : 1024) : dirty;
        // This is the same skip test as in ActivityStateContent, applied to the four slots of this
        // function.
        if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
            Arrangement.Vertical top = AlignmentCompanion.top;
            HorizontalAlign start = AlignmentConstants.start;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, onAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            // The header lambda captures both callbacks and is rendered above whichever body
            // follows.
            AsyncContentKt.renderAsync(state.actionAreaState, null, null, null,
                    FragmentViewModelFactories.composableLambda(2088407691, true, new ListHeaderLambda(onItemClick, onRetryClicked), composer), composer, 24584, 14);
            if (state.isLoading) {
                composer.startReplaceGroup(917130799);
                ProgressBars.linearIndicator(androidx.compose.foundation.layout.b.t(SizeKt.fillMaxSize(companion, 1.0F), 2), 0L,
                        0.0F, 0L, 0, 0.0F, composer, 6, 62);
                composer.endReplaceGroup();
            } else if (state.items.isEmpty()) {
                composer.startReplaceGroup(917399166);
                // The empty message sits in its own scrollable column that fills the screen and
                // uses AlignmentCompanion.center as its vertical arrangement. It emits a nested
                // node, which the endNode before endReplaceGroup closes.
                Modifier scrollModifier = SearchBarStyle.scrollable(SizeKt.fillMaxSize(companion, 1.0F), SearchBarStyle.rememberScroll(composer), true, true, null);
                MeasurePolicy emptyPolicy = ColumnLayouts.columnMeasurePolicy(AlignmentCompanion.center, start, composer, 6);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                // The check is repeated because this nested node needs the same applier.
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, emptyPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, emptyLocals, setLocals);
                ComposeUpdater.set(composer, emptyKeyHash, setKeyHash);
                ComposeUpdater.reconcile(composer, onAttach);
                ComposeUpdater.set(composer, emptyMaterialized, setModifier);
                Modifier textModifier = SizeKt.fillMaxSize(MatrixMath.padding(companion, 16.0F), 1.0F);
                TitledTextKt.TitledText(2131231434, StringResources_androidKt.stringResource(2132017776, composer, 0), StringResources_androidKt.stringResource(2132019392, composer, 0), textModifier, composer, 3072, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(918138144);
                // Reorders the slots for ActivityItemGrid(listState, state, onItemClick). flags >>
                // 3 & 0xe moves listState from slot 1 to slot 0, flags << 3 & 0x70 moves state
                // from slot 0 to slot 1, and onItemClick stays in 0x380. Example: a changed state,
                // 4, becomes 32.
                ActivityItemGrid(listState, state, onItemClick, composer, flags >> 3 & 0xe | flags << 3 & 0x70 | flags & 0x380);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContentRestart(state, listState, onItemClick, onRetryClicked, changed));
        }
    }

    /**
     * Builds the full overview: a list state keyed by the item ids, a button visibility flag
     * derived from scrolling, and a Box that holds ActivityListContent with an animated button on
     * top.
     */
    public static final void ActivityOverviewContent(SearchToursState state, Function1 onItemClick, Function0 onRetryClicked, Composer host, int changed) {
        Composer composer = host.startRestartGroup(1027170550);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetryClicked) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Iterable items = state.items;
            // Collects the ids in item order for rememberListState. The list is rebuilt on every
            // recomposition that runs the body.
            ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
            for (ActivityItem item : (Iterable<ActivityItem>) items) {
                ids.add(Long.valueOf(item.id));
            }
            int stateFlags = dirty & 0xe;
            int clickFlags = dirty & 0x70;
            // The non-short-circuit | makes composer.changedInstance(context) run every time,
            // because each changed call consumes a slot and skipping one would misalign later
            // remembered values. The query is rebuilt when state or onItemClick changed (4 or 32)
            // or when the context instance changed.
            boolean queryChanged = stateFlags == 4 | clickFlags == 32 | composer.changedInstance(context);
            Object query = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (queryChanged || query == empty) {
                query = new UserActivityIdsBySyncQuery(state, onItemClick, context, (byte) 8);
                composer.updateRememberedValue(query);
            }
            ListScrollState listState = ListStates.rememberListState(ids, 3, null, (Function1) query, composer, 48, 4);
            boolean listStateChanged = composer.changed(listState);
            Object lastVisible = composer.rememberedValue();
            // The snapshot reader is rebuilt only when listState changes, so the flow below keeps
            // observing the current list.
            if (listStateChanged || lastVisible == empty) {
                lastVisible = new ScrollStateLambda(listState, (byte) 3);
                composer.updateRememberedValue(lastVisible);
            }
            // The initial value is true, so the button is shown until the first value derived from
            // the scroll state arrives.
            State buttonVisible = ComposeStateKt.collectAsState(ComposeStateKt.snapshotFlow((Function0) lastVisible), Boolean.TRUE, null, composer, 48, 2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composer.startDHCP == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            int shifted = dirty << 3;
            // Moves the argument flags into ActivityListContent's order. state keeps slot 0 and
            // listState gets none, while the shift by 3 moves onItemClick from 0x70 to 0x380 and
            // onRetryClicked from 0x380 to 0x1c00. Example: a changed onItemClick, 32, becomes
            // 256.
            ActivityListContent(state, listState, onItemClick, onRetryClicked, composer, shifted & 0x1c00 | (stateFlags | shifted & 0x380));
            Modifier paddedModifier = MatrixMath.padding(companion, 0.0F, 0.0F, 0.0F, 32.0F, 7);
            BoxAlign bottomCenter = AlignmentConstants.bottomCenter;
            // The button is aligned to the box's bottom center after MatrixMath.padding, and as
            // the later child it is drawn over the list.
            Modifier buttonModifier = BoxScopes.INSTANCE.align(paddedModifier, bottomCenter);
            boolean visible = (Boolean) buttonVisible.getValue();
            // The same rule applies as for the callback in ActivityStateContent: a new
            // IdCallbackLambda is built only when onItemClick's slot reads 32 or nothing is
            // remembered.
            int clickChanged = clickFlags == 32 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if (clickChanged != 0 || onClick == empty) {
                onClick = new IdCallbackLambda(onItemClick, (byte) 20);
                composer.updateRememberedValue(onClick);
            }
            ScrollButtons.AnimatedButton(visible, (Function0) onClick, buttonModifier, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper2(state, onItemClick, onRetryClicked, changed));
        }
    }

    /**
     * Shows the items as a lazy list that fills the space, with spacing of 16 and a content lambda
     * built from state and onItemClick.
     */
    public static final void ActivityItemGrid(ListScrollState listState, SearchToursState state, Function1 onItemClick, Composer host, int changed) {
        Composer composer = host.startRestartGroup(-1330446051);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the state slot selects identity comparison, just as bit 8 does for the
            // first slot in ActivityStateContent.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        int noChange = 0;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Modifier listModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            SpacedArrangement spacing = new SpacedArrangement(16.0F, false, null);
            ContentPadding padding = MatrixMath.paddingValues(0.0F, 4.0F, 0.0F, 0.0F, 13);
            // The content lambda is rebuilt when state's slot reads 32, when state is compared by
            // identity and its instance changed, or when onItemClick's slot reads 256. Otherwise
            // the remembered lambda is reused.
            int itemsChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(state)) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : noChange);
            Object content = composer.rememberedValue();
            if (itemsChanged != 0 || content == Composer.Companion.getEmpty()) {
                content = new GridItemsLambda(state, onItemClick, (byte) 20);
                composer.updateRememberedValue(content);
            }
            // dirty << 3 & 0x70 moves listState's slot from 0 to 1, matching its position as the
            // list's second argument.
            LazyListLayout.list(listModifier, listState, padding, spacing, null, null, false, null, (Function1) content, composer, dirty << 3 & 0x70 | 0x6186, 488);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper2(listState, state, onItemClick, changed, (byte) 2));
        }
    }
}
