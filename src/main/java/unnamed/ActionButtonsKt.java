/*
 * Composable pieces for a pager screen. StatsScreen opens one top-start Box and layers four things
 * inside it: an empty-state view that is told when the pager has no pages, a ButtonRow of two
 * content-free, full-height tap areas, the pager itself and a titled section. Both functions
 * follow the Compose restart protocol. Each one opens a restart group, packs per-argument change
 * bits into an int, and skips its body when nothing changed and the composer allows skipping. Each
 * then registers a lambda built from the same arguments. The two tap areas share one remembered
 * coroutine scope, and each runs a PagerStepAction on the pager state.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ActionButtonsKt {
    public static final void ButtonRow(final PagerState2 pagerState, Composer taskHost, final int flags) {
        Composer host = taskHost.startRestartGroup(359326075);
        int changedFlags;
        // The function compares pagerState itself only when the caller left this parameter's bits
        // (mask 6) unset; 4 marks it changed and 2 marks it unchanged.
        if ((flags & 6) == 0) {
            changedFlags = (host.changedInstance(pagerState) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }

        // The body is skipped only when the low bits read 2, meaning no force bit and an unchanged
        // pager state, and the composer is skipping. Example: flags 0 with the same state instance
        // gives 2, and 2 & 3 = 2, so the group is skipped; a new instance gives 4 and the row is
        // composed again.
        if (!((changedFlags & 3) != 2 || !host.getSkipping())) {
            host.skipToGroupEnd();
        } else {
            // The coroutine scope is created on the first composition only and kept in the slot
            // table, so both click handlers launch into the same scope across recompositions.
            Object remembered = host.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(remembered == empty) {
                remembered = CoroutineScopeUtils.createCompositionScope(kotlin.coroutines.g.a, host);
                host.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy2 rowPolicy = RowPolicies.create(Arrangements.horizontal, AlignmentConstants.rowAlignment, host, 0);
            int keyHash = host.getCompoundKeyHash();
            CompositionLocalMap density = host.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(host, fillModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier; without one, invalidApplier reports the
            // error and nothing after it runs.
            if(host.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // On the first composition a new node is created from the factory; later passes reuse
            // the existing node, and the setters below are applied to it.
            host.startNode();
            if(host.getInserting()) {
                host.createNode(factory);
            }
            else {
                host.useNode();
            }

            ComposeUpdater.set(host, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(host, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(host, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(host, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(host, materialized, ComposeNodeOps.SetModifier);

            final PagerState2 stableState = pagerState;
            final CoroutineScope stableScope = scope;
            // The handler is rebuilt when the scope differs or when the pager-state bits equal 4
            // (changed); otherwise the remembered handler is reused, so the clickable keeps the
            // same lambda.
            boolean changed = host.changed(scope) | ((changedFlags & 14) == 4);
            Object rem = host.rememberedValue();
            if(changed || rem == empty) {
                Function0 handler = new PagerStepAction(stableState, stableScope, (byte)4);
                host.updateRememberedValue(handler);
                rem = handler;
            }

            // The tap area is a plain clickable that runs the remembered handler and fills the
            // row's height.
            Modifier btnModifier = SizeKt.fillMaxHeight(Clickables.clickable(Modifier.Companion, null, null, false, null, (Function0)rem, 28), 1.0f);
            if(!(1.0f > 0.0f)) {
                Preconditions3.checkArgument("invalid weight; must be greater than zero");
            }

            // Weight 1.0 with fill set on both boxes splits the row width into two equal halves.
            Boxes.box(btnModifier.then(new LayoutWeightElement((1.0f > 3.4028235E38f) ? 3.4028235E38f : 1.0f, true)), host, 0);

            final PagerState2 stableState2 = pagerState;
            final CoroutineScope stableScope2 = scope;
            boolean changed2 = host.changed(scope) | ((changedFlags & 14) == 4);
            Object remembered2 = host.rememberedValue();
            // The same remembering rule as the first handler applies here; the two handlers differ
            // only in the byte tag passed to PagerStepAction.
            if(changed2 || remembered2 == empty) {
                Function0 handler2 = new PagerStepAction(stableState2, stableScope2, (byte)5);
                host.updateRememberedValue(handler2);
                remembered2 = handler2;
            }

            Modifier secondModifier = SizeKt.fillMaxHeight(Clickables.clickable(Modifier.Companion, null, null, false, null, (Function0)remembered2, 28), 1.0f);
            if(!(1.0f > 0.0f)) {
                Preconditions3.checkArgument("invalid weight; must be greater than zero");
            }

            Boxes.box(secondModifier.then(new LayoutWeightElement((1.0f > 3.4028235E38f) ? 3.4028235E38f : 1.0f, true)), host, 0);
            host.endNode();
        }

        // A non-null scope means this group can be recomposed on its own, so ScreenContentFunction
        // is registered, built from the same pager state and the original flags.
        ScopeUpdateScope end = host.endRestartGroup();
        if(end != null) {
            end.updateScope(new ScreenContentFunction(pagerState, flags, (byte)1));
        }
    }

    public static final void StatsScreen(PagerState2 pagerState, ComposableLambda sectionContent, SectionModel section, Function0 onDismiss, int position, Modifier modifier, Composer taskHost, final int flags1) {
        Modifier modifierCompanion;
        // getClass on onDismiss throws NullPointerException when it is null, before any group is
        // started.
        onDismiss.getClass();

        Composer host = taskHost.startRestartGroup(-736041899);
        // Each argument has a three-bit slot above bit 0: pagerState bits 1-3, section 7-9,
        // onDismiss 10-12 and position 13-15, where the higher value marks changed and the lower
        // unchanged; sectionContent is not compared, and 0x30000 fills the modifier slot.
        int changedFlags = flags1 | (host.changedInstance(pagerState) ? 4 : 2) | (host.changedInstance(section) ? 256 : 128)
                | (host.changed(onDismiss) ? 2048 : 1024) | (host.changed(position) ? 16384 : 8192) | 0x30000;

        // 74899 selects bit 0 and the lowest bit of each slot. Equality with 74898 means no force
        // bit and every slot in its unchanged state, including the sectionContent slot, which only
        // flags1 can supply.
        if (!((changedFlags & 74899) != 74898 || !host.getSkipping())) {
            host.skipToGroupEnd();
            modifierCompanion = modifier;
        }
        else {
            // The outer node is a top-start Box over the empty Modifier, so its children overlap
            // in one area; the modifier argument is not applied.
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int keyHash = host.getCompoundKeyHash();
            CompositionLocalMap density = host.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(host, modifierCompanion2);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if(host.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            host.startNode();
            if(host.getInserting()) {
                host.createNode(factory);
            }
            else {
                host.useNode();
            }

            ComposeUpdater.set(host, box, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(host, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(host, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(host, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(host, materialized, ComposeNodeOps.SetModifier);

            // The empty-state view receives true only when the pager reports zero pages.
            boolean empty_state = pagerState.getPageCount() == 0;
            EmptyStateView.show(0, 0, host, empty_state);

            // Only the pager-state slot (mask 0xe) is forwarded, since pager state is ButtonRow's
            // first parameter too.
            ActionButtonsKt.ButtonRow(pagerState, host, changedFlags & 0xe);

            PageContentLambda pageContent = new PageContentLambda(pagerState, sectionContent, (byte)6);
            ComposableLambda pageLambda = FragmentViewModelFactories.composableLambda(-1204097508, true, pageContent, host);
            PagerView.render(0.0f, 0, changedFlags & 0xe, 16382, null, pageLambda, host, null, null, null, null, null, pagerState, null, null, false);

            // The shifts move each slot into the callee's parameter order. Section bits 7-9 shift
            // by 3 to slot 1 (bits 4-6), and position bits 13-15 shift by 6 to slot 2 (bits 7-9).
            // onDismiss stays in bits 10-12 as slot 3, and pagerState stays in slot 0.
            int h4 = changedFlags >> 3;
            int h5 = changedFlags >> 6;
            SectionComposables.showTitledSection(pagerState, section, position, onDismiss, host, (changedFlags & 0xe) | (h4 & 0x70) | (h5 & 0x380) | (changedFlags & 0x1c00));

            host.endNode();
            // After a full composition, the restart lambda receives the empty Modifier rather than
            // the argument.
            modifierCompanion = modifierCompanion2;
        }

        ScopeUpdateScope end = host.endRestartGroup();
        if(end != null) {
            // The restart lambda is built from the captured arguments and the caller's original
            // flags1, not the computed changedFlags.
            end.updateScope(new SectionCardLambda(pagerState, sectionContent, section, onDismiss, position, modifierCompanion, flags1));
        }
    }
}
