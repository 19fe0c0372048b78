package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.animation.core.AnimationSpecKt;

public abstract class SectionComposables {

    // Whole section: header with page indicators, then the button area and the animated index overlay.
    public static final void showTitledSection(
            x4d pagerState,
            ButtonSectionState currentSection,
            int index,
            Function0 onDismiss,
            Composer composer,
            int $changed
    ) {
        onDismiss.getClass();
        Composer restarted = composer.startRestartGroup(-2048792143);
        Applier<?> applier = restarted.getApplier();
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (restarted.changed(pagerState) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? restarted.changed(currentSection) : restarted.changedInstance(currentSection)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= restarted.changed(index) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= restarted.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x493) != 1170 || !restarted.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ng0.u(base);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, horizontalAlignment, restarted, 48);
            int keyHash = restarted.getCompoundKeyHash();
            CompositionLocalMap locals = restarted.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restarted, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(restarted, columnPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(restarted, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(restarted, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(restarted, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(restarted, columnMaterialized, setModifier);
            int shifted = dirty >> 6;
            showDismissButton(pagerState, onDismiss, restarted, dirty & 0xe | shifted & 0x70);
            androidx.compose.foundation.layout.SpacerKt.Spacer(new dh9(1.0F, true), restarted, 0);
            Modifier boxModifier = SizeKt.fillMaxWidth(MatrixMath.padding(MatrixMath.padding(base, 0.0F, 0.0F, 0.0F, 24.0F, 7), 16.0F, 0.0F,
                    2), 1.0F);
            v2b boxPolicy = ts1.c(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = restarted.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restarted, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUpdater.set(restarted, boxPolicy, setPolicy);
            ComposeUpdater.set(restarted, boxLocals, setLocals);
            ComposeUpdater.set(restarted, boxKeyHash, setKeyHash);
            ComposeUpdater.reconcile(restarted, applyKeyHash);
            ComposeUpdater.set(restarted, boxMaterialized, setModifier);
            restarted.startReplaceGroup(1416079532);
            Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
            ys1 boxScope = ys1.a;
            showButtonSection(currentSection, boxScope.i(base, bottomAlignment), restarted, dirty >> 3 & 0xe);
            restarted.endReplaceGroup();
            showExpandableBox(
                    index,
                    shifted & 0xe,
                    restarted,
                    boxScope.i(la0.t(base, 0.0F, 15.0F, 1), Alignment.Companion.getBottomEnd()),
                    pagerState.k() != 0
            );
            restarted.endNode();
            restarted.endNode();
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionComposableInvoker((byte) 2, index, $changed, pagerState, currentSection, onDismiss));
        }
    }

    // Button area; its content is animated whenever the text or number changes.
    public static final void showButtonSection(ButtonSectionState section, Modifier modifier, Composer composer, int $changed) {
        Composer restarted = composer.startRestartGroup(-1003845282);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? restarted.changed(section) : restarted.changedInstance(section)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= restarted.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !restarted.getSkipping()) {
            String text = section.text;
            Integer number = section.number;
            Pair pair = new Pair<>(text, number);
            Object transitionSpec = restarted.rememberedValue();
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = new SingleArgLambda((byte) 28);
                restarted.updateRememberedValue(transitionSpec);
            }
            Function1 transition = (Function1) transitionSpec;
            ComposableLambda content = FragmentViewModelFactories.rememberComposableLambda(780438091, true, new ComposableContent(section, (byte) 8), restarted);
            ota.b(
                    pair,
                    modifier,
                    transition,
                    Alignment.Companion.getCenter(),
                    "ButtonSection",
                    null,
                    content,
                    restarted,
                    dirty & 0x70 | 0x186d80,
                    32
            );
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(section, modifier, $changed, (byte) 7));
        }
    }


    // Row of page indicators; the current page is drawn opaque, the others half transparent.
    public static final void showProgressDots(
            x4d pagerState,
            Modifier modifier,
            Composer composer,
            int $changed
    ) {
        Composer restarted = composer.startRestartGroup(-1961890338);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (restarted.changed(pagerState) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= restarted.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !restarted.getSkipping()) {
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentBias((byte) 10)), Alignment.Companion.getTop(), restarted, 6);
            int keyHash = restarted.getCompoundKeyHash();
            CompositionLocalMap locals = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUpdater.set(restarted, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(restarted, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(restarted, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(restarted, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(restarted, materialized, ComposeNodeOps.SetModifier);
            restarted.startReplaceGroup(-1094676755);
            int pageCount = pagerState.n();
            for (int page = 0; page < pageCount; page++) {
                float alpha = 1.0F;
                dh9 weight = new dh9(1.0F, true);
                long color = jo2.f;
                if (pagerState.k() != page) {
                    alpha = 0.5F;
                }
                ts1.a(
                        LayoutSizes.height(
                                zdn.l(
                                        weight,
                                        jo2.b(color, alpha),
                                        nyn.s
                                ),
                                2.0F
                        ),
                        restarted,
                        0
                );
            }
            restarted.endReplaceGroup();
            restarted.endNode();
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(pagerState, modifier, $changed, (byte) 8));
        }
    }

    // Header on a gradient: page indicators, a box shown from the second page on, and a close icon.
    public static final void showDismissButton(
            x4d pagerState,
            Function0 onDismiss,
            Composer composer,
            int $changed
    ) {
        Composer restarted = composer.startRestartGroup(1088012129);
        Applier<?> applier = restarted.getApplier();
        int changedBase;
        if (($changed & 6) == 0) {
            changedBase = $changed | (restarted.changed(pagerState) ? 4 : 2);
        } else {
            changedBase = $changed;
        }
        int dirty = ($changed & 0x30) == 0 ? changedBase | (restarted.changedInstance(onDismiss) ? 32 : 16) : changedBase;
        if ((dirty & 0x13) != 18 || !restarted.getSkipping()) {
            jo2[] colors = new jo2[2];
            long startColor = nyn.c(1140850688);
            colors[0] = new jo2(startColor);
            long endColor = jo2.m;
            colors[1] = new jo2(endColor);
            au9 gradient = pyn.w(yn2.i(colors), 0.0F, yha.x(100.0F), 8);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ng0.B(zdn.k(base, gradient));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, horizontalAlignment, restarted, 48);
            int keyHash = restarted.getCompoundKeyHash();
            CompositionLocalMap locals = restarted.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restarted, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(restarted, columnPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(restarted, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(restarted, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(restarted, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(restarted, columnMaterialized, setModifier);
            showProgressDots(pagerState, SizeKt.fillMaxWidth(MatrixMath.padding(base, 16.0F), 1.0F), restarted, dirty & 0xe | 0x30);
            Modifier rowModifier = SizeKt.fillMaxWidth(MatrixMath.padding(base, 16.0F, 0.0F, 2), 1.0F);
            MeasurePolicy rowPolicy = StyleCache.rowMeasurePolicy(Arrangements.start, Alignment.Companion.getTop(), restarted, 0);
            int rowKeyHash = restarted.getCompoundKeyHash();
            CompositionLocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restarted, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUpdater.set(restarted, rowPolicy, setPolicy);
            ComposeUpdater.set(restarted, rowLocals, setLocals);
            ComposeUpdater.set(restarted, rowKeyHash, setKeyHash);
            ComposeUpdater.reconcile(restarted, applyKeyHash);
            ComposeUpdater.set(restarted, rowMaterialized, setModifier);
            Modifier boxModifier = LayoutSizes.size(base, 92.0F, 20.0F);
            v2b boxPolicy = ts1.c(Alignment.Companion.getCenter(), false);
            int boxKeyHash = restarted.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restarted, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            ComposeUpdater.set(restarted, boxPolicy, setPolicy);
            ComposeUpdater.set(restarted, boxLocals, setLocals);
            ComposeUpdater.set(restarted, boxKeyHash, setKeyHash);
            ComposeUpdater.reconcile(restarted, applyKeyHash);
            ComposeUpdater.set(restarted, boxMaterialized, setModifier);
            n00.d(pagerState.k() != 0, null, ur5.c(13), ur5.k(13), null, xr.m, restarted, 200064, 18);
            restarted.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(new dh9(1.0F, true), restarted, 0);
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = restarted.rememberedValue();
            if (dismissChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CallbackClickAction(onDismiss, (byte) 29);
                restarted.updateRememberedValue(clickAction);
            }
            Modifier clickable = Clickables.clickable(base, false, null, (Function0) clickAction, 15);
            IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231159, restarted, 0), null, clickable, jo2.n, restarted, 3128, 0);
            restarted.endNode();
            restarted.endNode();
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(pagerState, onDismiss, $changed, (byte) 6));
        }
    }

    // Shows the index with a vertical slide and fade while isVisible is true.
    public static final void showExpandableBox(
            int index,
            int $changed,
            Composer composer,
            Modifier modifier,
            boolean isVisible
    ) {
        Composer restarted = composer.startRestartGroup(2017493061);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (restarted.changed(index) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= restarted.changed(isVisible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= restarted.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !restarted.getSkipping()) {
            Object enterOffset = restarted.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (enterOffset == empty) {
                enterOffset = new SingleArgLambda((byte) 29);
                restarted.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetFunction = (Function1) enterOffset;
            g0k defaults = ur5.a;
            Map defaultMap = gql.a;
            yhh enterSpec = AnimationSpecKt.spring(1.0F, 400.0F, new yr8(4294967297L));
            q02 enterSlide = new q02(enterOffsetFunction, (byte) 1);
            zr5 enter = new zr5(new twj(
                    null,
                    new f9h(enterSlide, enterSpec),
                    null,
                    null,
                    null,
                    125
            )).a(ur5.e(null, 3));
            Object exitOffset = restarted.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SingleArgLambda((byte) 29);
                restarted.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetFunction = (Function1) exitOffset;
            yhh exitSpec = AnimationSpecKt.spring(1.0F, 400.0F, new yr8(4294967297L));
            q02 exitSlide = new q02(exitOffsetFunction, (byte) 3);
            iy5 exit = new iy5(new twj(
                    null,
                    new f9h(exitSlide, exitSpec),
                    null,
                    null,
                    null,
                    125
            )).a(ur5.f(null, 3));
            ComposableLambda content = FragmentViewModelFactories.rememberComposableLambda(
                    996669037,
                    true,
                    new IndexedContent(index, (byte) 2),
                    restarted
            );
            int shifted = dirty >> 3;
            n00.d(
                    isVisible,
                    modifier,
                    enter,
                    exit,
                    null,
                    content,
                    restarted,
                    shifted & 0xe | 0x30d80 | shifted & 0x70,
                    16
            );
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableInvoker(index, isVisible, modifier, $changed, (byte) 1));
        }
    }


}
