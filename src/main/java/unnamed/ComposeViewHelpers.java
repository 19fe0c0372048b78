/*
 * Composable functions written directly against the Composer API. Each one opens a restart group
 * and builds a dirty mask in which every parameter owns a three-bit slot: for the first parameter
 * 4 means changed and 2 means equal, for the second 32 and 16, and so on. When those bits show no
 * change and the composer is skipping, the body is skipped with skipToGroupEnd. Cached objects are
 * read with rememberedValue in a fixed order and replaced only when their keys change. Every
 * function ends by registering an update scope that holds its original arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ComposeViewHelpers {
    /**
     * Shows an icon through IconComposables.b with a modifier from
     * deferredFlowProvider.createFlow, built from two callbacks remembered per LocalView instance.
     * The tint is iconTint of ColorSchemeSet.dark or ColorSchemeSet.light, chosen by
     * isSystemInDarkTheme.
     */
    public static final void ViewBoundPanel(final DeferredFlowProvider deferredFlowProvider, Composer composer, final int i) {
        Composer composerImplI = composer.startRestartGroup(662542937);
        // Only deferredFlowProvider is compared: 4 if it differs from the stored value, 2 if
        // equal, OR-ed with the caller's i. With i = 0 and an equal provider, dirty & 3 is 2, so a
        // skipping composer jumps to the group end.
        int dirty = (composerImplI.changed(deferredFlowProvider) ? 4 : 2) | i;
        if ((dirty & 3) != 2 || !composerImplI.getSkipping()) {
            View view = (View) composerImplI.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewChanged = composerImplI.changedInstance(view);
            Object blockCached = composerImplI.rememberedValue();
            // The ViewLambda is rebuilt when x(view) is true or the slot still holds
            // Composer.Companion.getEmpty(). Otherwise the earlier object is reused.
            if (viewChanged || blockCached == Composer.Companion.getEmpty()) {
                blockCached = new ViewLambda(view, (byte) 2);
                composerImplI.updateRememberedValue(blockCached);
            }
            Function1 block = (Function1) blockCached;
            // This second slot is keyed on the same view, so both callbacks are replaced together.
            // Slots are matched by call order, so these reads must happen in this order on every
            // pass.
            boolean viewChanged2 = composerImplI.changedInstance(view);
            Object attachCached = composerImplI.rememberedValue();
            if (viewChanged2 || attachCached == Composer.Companion.getEmpty()) {
                attachCached = new ViewAttachedListener(view, (byte) 3);
                composerImplI.updateRememberedValue(attachCached);
            }
            Modifier mod55 = deferredFlowProvider.createFlow((Function0) attachCached, block);
            IconComposables.b(ChangedBits.A(), null, mod55,
                    (DarkThemeKt.isSystemInDarkTheme(composerImplI, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconTint, composerImplI, 48, 0);
        } else {
            composerImplI.skipToGroupEnd();
        }

        // The update scope gets the provider and the original i, not dirty, so a rerun recomputes
        // the change bits from scratch.
        ScopeUpdateScope endRestartGroup = composerImplI.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda5(deferredFlowProvider, i, (byte) 22));
        }
    }

    /**
     * Draws a full-width surface through SurfaceComposables.a. It uses the shape from Dp.c(8.0F),
     * colours r and q read from ContentColorLocals.a, f as the sixth argument, and
     * composableLambda wrapped in a ComposeLambda7 as content.
     */
    public static final void ElevatedCard(final Modifier modifier2, final float f, final ComposableLambda composableLambda, Composer composer, final int i) {
        Composer composerImplI = composer.startRestartGroup(-1252624057);
        int dirty = i | (composerImplI.changed(modifier2) ? 4 : 2) | (composerImplI.changed(f) ? 32 : 16);
        // modifier2 (bits 1-3) and f (bits 4-6) are compared here, while the lambda's slot (bits
        // 7-9) comes only from i. 0x93 keeps bit 0 and the low bit of each slot, and 146 = 2 + 16
        // + 128 means all three are unchanged. AnimatedElevation passes 384, whose bit 7 meets the
        // lambda's part of this test.
        if ((dirty & 0x93) != 146 || !composerImplI.getSkipping()) {
            Modifier ui = SizeKt.fillMaxWidth(modifier2, 1.0F);
            Shape rectangleShape = Dp.c(8.0F);
            // In the flag argument, dirty << 12 & 0x70000 moves f's bits 4-6 to bits 16-18, the
            // slot of the sixth argument where f is passed. 0xc00000 sets bits 22-23 in the eighth
            // argument's slot, which holds the wrapped lambda.
            SurfaceComposables.a(ui, rectangleShape, ((ColorValues) composerImplI.consume(ContentColorLocals.a)).r,
                    ((ColorValues) composerImplI.consume(ContentColorLocals.a)).q, 0.0F, f, null,
                    ComposeLambda.y(1633333218, true, new ComposeLambda7(composableLambda, (byte) 13), composerImplI),
                    composerImplI, dirty << 12 & 0x70000 | 0xc00000, 80);
        } else {
            composerImplI.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplI.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ElevatedCardUpdate(modifier2, f, composableLambda, i, (byte) 1));
        }
    }

    /**
     * Renders itemSource through ListComposables.a, with per-item content from an
     * ActivityQueryAction over list and an ItemContentState. That state joins the source, a drag
     * scope, the latest ReorderCallback built from list, function1 and the view, a 48.0F size,
     * padding, an ItemEffect, the layout direction and a DragAxis.
     */
    public static final void SelectionPanel(final ItemSource itemSource, final List list, final Function1 function1, final Modifier modifier2, Composer composer, final int i) {
        Composer composerImplI = composer.startRestartGroup(1552998588);
        int dirty;
        // A parameter is compared only when the caller left its slot at 0; otherwise the caller's
        // bits are used as given. For list, bit 0x40 switches the comparison from changed to the
        // identity check changedInstance.
        if ((i & 6) == 0) {
            dirty = (composerImplI.changed(itemSource) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composerImplI.changed(list) : composerImplI.changedInstance(list)) ? 32 : 16;
        }
        // function1 fills bits 7-9. 0xc00 is always OR-ed into the modifier slot (bits 10-12), so
        // the bit-10 part of the skip test 0x493 == 1170 (2 + 16 + 128 + 1024) holds without
        // comparing modifier2.
        int flags = ((i & 0x180) == 0 ? dirty | (composerImplI.changedInstance(function1) ? 256 : 128) : dirty) | 0xc00;
        Modifier modifier;
        if ((flags & 0x493) != 1170 || !composerImplI.getSkipping()) {
            View view = (View) composerImplI.consume(AndroidCompositionLocals_androidKt.getLocalView());
            int listBits = flags & 0x70;
            // The handler is rebuilt when function1's slot reads 256, when list changed, or when
            // the LocalView instance changed. The non-short-circuit | makes changedInstance(view)
            // run on every pass, which keeps its slot in step.
            boolean handlerChanged = (flags & 0x380) == 256
                    | (listBits == 32 || (flags & 0x40) != 0 && composerImplI.changedInstance(list)) | composerImplI.changedInstance(view);
            Object handlerCached = composerImplI.rememberedValue();
            if (handlerChanged || handlerCached == Composer.Companion.getEmpty()) {
                handlerCached = new ReorderListContinuation(list, function1, view, null);
                composerImplI.updateRememberedValue(handlerCached);
            }
            ReorderCallback handler = (ReorderCallback) handlerCached;
            itemSource.getClass();
            handler.getClass();
            composerImplI.startReplaceGroup(-645045624);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
            composerImplI.startReplaceGroup(1347434050);
            // sourceBits is (flags & 0xe) ^ 6 and decides how itemSource is tested. Slot value 4
            // (changed) gives 2, and the (flags & 6) == 4 test forces a rebuild. Value 2 (equal)
            // gives 4, so the cached supplier is kept. Only when sourceBits exceeds 4, e.g. with
            // bit 0x8 set giving 14, is changed(itemSource) called.
            int sourceBits = flags & 0xe ^ 6;
            boolean sourceChanged = sourceBits > 4 && composerImplI.changed(itemSource) || (flags & 6) == 4;
            Object itemCountCached = composerImplI.rememberedValue();
            if (sourceChanged || itemCountCached == Composer.Companion.getEmpty()) {
                itemCountCached = new FloatSupplier2(itemSource, (byte) 0);
                composerImplI.updateRememberedValue(itemCountCached);
            }
            Function0 itemCount = (Function0) itemCountCached;
            composerImplI.endReplaceGroup();
            itemCount.getClass();
            composerImplI.startReplaceGroup(996643712);
            Object effectScopeCached = composerImplI.rememberedValue();
            if (effectScopeCached == Composer.Companion.getEmpty()) {
                // Created only on the first pass, while the slot holds Composer.Companion.getEmpty(). Unlike
                // the cached objects above, it is never replaced afterwards.
                ScopeHolder scopeHolder = new ScopeHolder(EffectRunner.h(kotlin.coroutines.g.a, composerImplI));
                composerImplI.updateRememberedValue(scopeHolder);
                effectScopeCached = scopeHolder;
            }
            CoroutineScope effectScope = ((ScopeHolder) effectScopeCached).a;
            // rememberUpdatedState returns a State that is refreshed on each pass, so the
            // DefaultFactoryProvider built below reads the current supplier and delay even when
            // the ItemEffect itself is kept.
            State itemCountState = SnapshotStateKt.rememberUpdatedState(itemCount, composerImplI, 0);
            State delayState = SnapshotStateKt.rememberUpdatedState(100L, composerImplI, 0);
            composerImplI.startReplaceGroup(1852585201);
            // changed(100L) compares a constant with its stored copy, so after the first pass only
            // itemSource or the scope can force a new ItemEffect.
            boolean effectChanged = composerImplI.changed(itemSource) | composerImplI.changed(effectScope) | composerImplI.changed(100L);
            Object effectCached = composerImplI.rememberedValue();
            if (effectChanged || effectCached == Composer.Companion.getEmpty()) {
                DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(itemCountState, delayState, (byte) 1);
                effectCached = new ItemEffect(itemSource, effectScope, defaultFactoryProvider);
                composerImplI.updateRememberedValue(effectCached);
            }
            ItemEffect effect = (ItemEffect) effectCached;
            composerImplI.endReplaceGroup();
            composerImplI.endReplaceGroup();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImplI.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            float itemSizePx = density.B1(48.0F);
            // A second scope, kept apart from the effect scope and likewise created once, becomes
            // the ItemContentState's drag scope.
            Object dragScopeCached = composerImplI.rememberedValue();
            if (dragScopeCached == Composer.Companion.getEmpty()) {
                ScopeHolder scopeHolder = new ScopeHolder(EffectRunner.h(kotlin.coroutines.g.a, composerImplI));
                composerImplI.updateRememberedValue(scopeHolder);
                dragScopeCached = scopeHolder;
            }
            CoroutineScope dragScope = ((ScopeHolder) dragScopeCached).a;
            State handlerState = SnapshotStateKt.rememberUpdatedState(handler, composerImplI, 0);
            LayoutDirection layoutDirection = (LayoutDirection) composerImplI.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            float left = density.B1(MatrixMath.r(contentPadding, layoutDirection));
            float right = density.B1(MatrixMath.q(contentPadding, layoutDirection));
            // The vertical values are 0.0F, the same as contentPadding's; FloatPadding receives
            // left, right, top and bottom in that order.
            float top = density.B1(0.0F);
            float bottom = density.B1(0.0F);
            FloatPadding paddingPx = new FloatPadding(left, right, top, bottom);
            composerImplI.startReplaceGroup(1347465600);
            boolean orientationSourceChanged = sourceBits > 4 && composerImplI.changed(itemSource) || (flags & 6) == 4;
            Object orientationCached = composerImplI.rememberedValue();
            if (orientationSourceChanged || orientationCached == Composer.Companion.getEmpty()) {
                orientationCached = new FloatSupplier2(itemSource, (byte) 1);
                composerImplI.updateRememberedValue(orientationCached);
            }
            Function0 orientationSupplier = (Function0) orientationCached;
            composerImplI.endReplaceGroup();
            ComputedState orientationState = StateComposables.b(orientationSupplier);
            Orientation orientation = (Orientation) orientationState.getValue();
            composerImplI.startReplaceGroup(1347468268);
            // The keys are the drag scope, itemSource, the 48.0F size, contentPadding, the effect
            // and the orientation read above, so switching orientation rebuilds the state. Using |
            // keeps every changed() call running on each pass.
            boolean stateChanged = composerImplI.changed(dragScope)
                    | (sourceBits > 4 && composerImplI.changed(itemSource) || (flags & 6) == 4) | composerImplI.changed(48.0F);
            boolean stateChanged2 = composerImplI.changed(contentPadding) | stateChanged | composerImplI.changed(effect);
            boolean stateChanged3 = composerImplI.changed(orientation) | stateChanged2;
            Object contentStateCached = composerImplI.rememberedValue();
            if (stateChanged3 || contentStateCached == Composer.Companion.getEmpty()) {
                // Ordinal 0 maps to DragAxis.w and 1 to DragAxis.x; any other ordinal goes to
                // Unreachable.throwUnsupported.
                int ordinal = ((Orientation) orientationState.getValue()).ordinal();
                DragAxis axis;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.throwUnsupported();
                        return;
                    }
                    axis = DragAxis.x;
                } else {
                    axis = DragAxis.w;
                }
                effect.getClass();
                layoutDirection.getClass();
                ValueHolder4 sourceHolder = new ValueHolder4(itemSource);
                contentStateCached = new ItemContentState(sourceHolder, dragScope, handlerState, itemSizePx, paddingPx, effect,
                        layoutDirection, axis);
                composerImplI.updateRememberedValue(contentStateCached);
            }
            ItemContentState contentState = (ItemContentState) contentStateCached;
            composerImplI.endReplaceGroup();
            composerImplI.endReplaceGroup();
            PaddingValuesImpl listPadding = MatrixMath.h(16.0F, 0.0F, 16.0F, 32.0F, 2);
            AlignmentBias alignmentBias = new AlignmentBias((byte) 10);
            BorderStroke arrangement = new BorderStroke(8.0F, true, alignmentBias);
            boolean listChanged = listBits == 32 || (flags & 0x40) != 0 && composerImplI.changedInstance(list);
            boolean contentChanged = composerImplI.changed(contentState) | listChanged;
            Object contentCached = composerImplI.rememberedValue();
            if (contentChanged || contentCached == Composer.Companion.getEmpty()) {
                contentCached = new ActivityQueryAction(list, contentState, (byte) 12);
                composerImplI.updateRememberedValue(contentCached);
            }
            Function1 content = (Function1) contentCached;
            Modifier.Companion companion = Modifier.Companion;
            // flags << 3 & 0x70 moves itemSource's bits 1-3 to bits 4-6, the second argument's
            // slot. flags >> 9 & 0xe moves the modifier slot (bits 10-12) to bits 1-3 for the
            // first argument. 0x6180 sets bits 7-8 and 13-14, marking the third and fifth argument
            // slots.
            ListComposables.a(companion, itemSource, listPadding, arrangement, null, null, false, null, content, composerImplI,
                    flags >> 9 & 0xe | 0x6180 | flags << 3 & 0x70, 488);
            // The update scope receives Modifier.Companion after a full pass and modifier2 after a
            // skip; the body never reads modifier2.
            modifier = companion;
        } else {
            composerImplI.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImplI.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda8(itemSource, list, function1, modifier, i));
        }
    }

    /**
     * Animates a value toward 4.0F when z is true and 0.0F when false, under the label "animate
     * elevation". Its current value goes to a full-width ElevatedCard whose content is a
     * ComposeContentLambda2 over the provider and item.
     */
    public static final void AnimatedElevation(final DeferredFlowProvider deferredFlowProvider, final Item item, final boolean z, final Modifier modifier2, Composer composer, final int i) {
        Composer composerImplI = composer.startRestartGroup(494480979);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImplI.changed(deferredFlowProvider) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composerImplI.changed(item) : composerImplI.changedInstance(item)) ? 32 : 16;
        }
        // z fills bits 7-9 through changed(z). As in SelectionPanel, 0xc00 settles the modifier
        // slot, so the 1170 skip test never compares modifier2.
        int flags = ((i & 0x180) == 0 ? dirty | (composerImplI.changed(z) ? 256 : 128) : dirty) | 0xc00;
        Modifier modifier;
        if ((flags & 0x493) != 1170 || !composerImplI.getSkipping()) {
            AnimatedValue elevation = AnimationSupport.a(z ? 4.0F : 0.0F, null, "animate elevation", composerImplI, 384, 10);
            Modifier.Companion companion = Modifier.Companion;
            ElevatedCard(SizeKt.fillMaxWidth(companion, 1.0F), ((androidx.compose.ui.unit.Dp) elevation.getValue()).a,
                    ComposeLambda.y(99770667, true, new ComposeContentLambda2(deferredFlowProvider, item, (byte) 6), composerImplI),
                    composerImplI, 384);
            modifier = companion;
        } else {
            composerImplI.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImplI.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ElevationScope(deferredFlowProvider, item, z, modifier, i));
        }
    }

    /**
     * Emits one layout node with two children. The first is an OutlinedButtonComposablesKt.a
     * button labelled by a string resource, with function0 wrapped in a ClickHandler. The second
     * is a SelectionPanel over an ItemSource from ItemSourceFactory.a, list and function1.
     */
    public static final void PanelWithHeader(final List list, final Function1 function1, final Function0 function0, Modifier modifier2, Composer composer, final int i) {
        Composer composerImplI = composer.startRestartGroup(1167780231);
        // All four parameters are compared, each in its own slot: list in bits 1-3, function1 in
        // 4-6, function0 in 7-9 and modifier2 in 10-12.
        int dirty = i | (composerImplI.changed(list) ? 4 : 2) | (composerImplI.changedInstance(function1) ? 32 : 16)
                | (composerImplI.changedInstance(function0) ? 256 : 128) | (composerImplI.changed(modifier2) ? 2048 : 1024);
        if ((dirty & 0x493) != 1170 || !composerImplI.getSkipping()) {
            ItemSource itemSource = ItemSourceFactory.a(composerImplI);
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.a(Arrangements.c, AlignmentConstants.m, composerImplI, 0);
            int compositeKeyHash = composerImplI.getCompoundKeyHash();
            CompositionLocalMap density = composerImplI.getCurrentCompositionLocalMap();
            Modifier mod17 = ComposedModifierKt.materializeModifier(composerImplI, modifier2);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be emitted: ComposerErrors.t is called, and throw
            // null raises NullPointerException if it returns.
            if (composerImplI.getApplier() == null) {
                ComposerErrors.t();
                throw null;
            }
            // startReusableNode, then createNode while inserting or useNode when recomposing, must
            // come before the ComposeUpdater calls that configure this node. endNode closes it
            // after both children.
            composerImplI.startReusableNode();
            if (composerImplI.getInserting()) {
                composerImplI.createNode(factory);
            } else {
                composerImplI.useNode();
            }
            ComposeUpdater.set(composerImplI, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplI, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplI, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplI, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplI, mod17, ComposeNodeOps.SetModifier);
            String headerText = StringResources_androidKt.stringResource(2132017219, composerImplI, 0);
            Object clickCached = composerImplI.rememberedValue();
            // This slot is keyed on dirty bits instead of a changed() call: the ClickHandler is
            // rebuilt only when function0's slot reads exactly 256.
            if ((dirty & 0x380) == 256 || clickCached == Composer.Companion.getEmpty()) {
                clickCached = new ClickHandler(function0, (byte) 21);
                composerImplI.updateRememberedValue(clickCached);
            }
            OutlinedButtonComposablesKt.a(headerText, (Function0) clickCached, composerImplI, 0);
            // dirty << 3 & 0x3f0 moves list's bits 1-3 to 4-6 and function1's bits 4-6 to 7-9,
            // matching SelectionPanel's second and third parameters. Its itemSource slot stays 0,
            // so SelectionPanel compares the source itself.
            SelectionPanel(itemSource, list, function1, null, composerImplI, dirty << 3 & 0x3f0);
            composerImplI.endNode();
        } else {
            composerImplI.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImplI.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambdaWrapper(list, function1, function0, modifier2, i, (byte) 26));
        }
    }

    /**
     * Passes a ListContentLambda over list, function1 and function0 as the content of
     * SettingsBase.d, which also receives function0 directly.
     */
    public static final void ScaffoldWithItems(final List list, final Function0 function0, final Function1 function1, Composer composer, final int i) {
        // These null checks run before composer.startRestartGroup, so a null argument throws before anything is
        // composed.
        list.getClass();
        function0.getClass();
        function1.getClass();
        Composer composerImplI = composer.startRestartGroup(-1384409704);
        // list and function1 are compared, but function0's slot (bits 4-6) never is, so the 0x93
        // skip test depends on the caller's i setting bit 4.
        int dirty = (composerImplI.changed(list) ? 4 : 2) | i;
        if ((i & 0x180) == 0) {
            dirty |= composerImplI.changedInstance(function1) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composerImplI.getSkipping()) {
            SettingsBase.d(ScaffoldDefaults.f(6, 2, composerImplI, null), 0L, 0L, function0,
                    ComposeLambda.y(1003123484, true, new ListContentLambda(list, function1, function0, (byte) 4), composerImplI),
                    composerImplI, 27648, 6);
        } else {
            composerImplI.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImplI.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambdaWrapper2(list, function0, function1, i, (byte) 5));
        }
    }

}
