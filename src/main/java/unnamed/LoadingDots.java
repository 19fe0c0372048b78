/*
 * Two composables draw a row of five progress bars for a count, inside a box that has a layout
 * observer and pointer input. CountedLoadingDots remembers the last count, calls
 * HapticFeedbacks.perform when a different count arrives, and delegates to LoadingDotsAnimation
 * with the default Modifier. LoadingDotsAnimation clamps the count, remembers a Dp state shared by
 * the layout observer and the pointer handler, and emits a Box node holding a Row node of bars.
 * Both follow the Compose restart-group pattern: compute dirty bits, skip when nothing changed,
 * then register a restart block.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Dp;

public abstract class LoadingDots {
    /**
     * Shows dots for count and performs a haptic tick (assumed) when count changes; the body always
     * passes the default Modifier down.
     */
    public static final void CountedLoadingDots(int count, int changed, Composer composer, Modifier modifier, Function1 onCountClick) {
        onCountClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-1492844622);
        int dirty;
        // Bits 1 to 3 describe count: when the caller left them 0, the composer compares count and
        // writes 4 if it changed or 2 if not; bits 4 to 6 do the same for onCountClick with 32 or
        // 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 is ORed into the modifier slot unconditionally, so the modifier parameter can
        // never prevent skipping here.
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(onCountClick) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // Skipping needs the masked bits to equal 0x92: bit 1 (count same), bit 4 (callback same),
        // bit 7 (set by 0x180), with bit 0 clear. An unchanged count and callback give 2|16|0x180
        // = 0x192, which masks to 0x92, so the group is skipped when the composer allows. A
        // changed count writes 4 instead of 2, giving 0x90, and the body runs.
        if ((dirtyFlags & 0x93) != 146 || !restartComposer.getSkipping()) {
            androidx.compose.ui.hapticfeedback.HapticFeedback listener = (androidx.compose.ui.hapticfeedback.HapticFeedback) restartComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            Object remembered = restartComposer.rememberedValue();
            // Seeded with the first count, so no tick is performed on the first composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(count, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState lastCount = (MutableState) remembered;
            // Performs the tick (TextHandleMove, assumed) whenever the count changes.
            if (((Number) lastCount.getValue()).intValue() != count) {
                HapticFeedbacks.perform(listener, 9);
                // Storing the new count means a repeat of the same count gives no feedback: a
                // sequence 2, 3, 3 triggers it once.
                lastCount.setValue(count);
            }
            // Clearing bit 0 keeps only the parameter slots: 0x192 & 0x3fe stays 0x192, so the
            // child sees count and callback as already compared.
            int innerFlags = dirtyFlags & 0x3fe;
            Modifier.Companion defaultModifier = Modifier.Companion;
            LoadingDots.LoadingDotsAnimation(count, innerFlags, restartComposer, defaultModifier, onCountClick);
            usedModifier = defaultModifier;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registers the block Compose runs to recompose this scope, built from the same count,
            // original changed bits, modifier and callback.
            scope.updateScope(new ActionLambda2((byte) 1, count, changed, usedModifier, onCountClick));
        }
    }

    public static final void LoadingDotsAnimation(int count, int changed, Composer composer, Modifier modifier, Function1 onCountClick) {
        Composer restartComposer = composer.startRestartGroup(1738707451);
        Applier<?> applier = restartComposer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onCountClick) ? 32 : 16;
        }
        // Unlike CountedLoadingDots, the modifier is compared here, with 256 or 128 written into
        // its slot, so a new modifier forces the body to run.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !restartComposer.getSkipping()) {
            // At most five dots are shown.
            int visibleCount = MathClamp.coerceIn(count, 0, 5);
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state starts at 0 dp and is created only on the first composition at this
            // position; later compositions reuse it.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(DpValues.box(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState width = (MutableState) remembered;
            Modifier sizedModifier = ComposeSurface.intrinsicHeight(modifier, IntrinsicMode.Min);
            Object sizeUpdater = restartComposer.rememberedValue();
            if (sizeUpdater == empty) {
                sizeUpdater = new ArStateUpdater(width, (byte) 16);
                restartComposer.updateRememberedValue(sizeUpdater);
            }
            Modifier measuredModifier = ModifierExtensions.observeLayout(sizedModifier, (Function1) sizeUpdater);
            Unit unit = Unit.INSTANCE;
            // Bits 4 to 6 equal 32 only when onCountClick was found changed, so the handler is
            // rebuilt for a new callback and otherwise reused; either way it gets the same
            // remembered state.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object pointerHandler = restartComposer.rememberedValue();
            if (callbackChanged != 0 || pointerHandler == empty) {
                pointerHandler = new PointerHandlerLambda(width, onCountClick, (byte) 1);
                restartComposer.updateRememberedValue(pointerHandler);
            }
            Modifier inputModifier = PointerInputModifiers.pointerInput(measuredModifier, unit, (PointerInputEventHandler) pointerHandler);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentConstants.topStart, false);
            int keyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, inputModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first insertion the node comes from the ComposeUiNode constructor; on later
            // passes the existing node is reused and only the setters below update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(restartComposer, localMap, setLocalMap);
            Integer boxKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(restartComposer, boxKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(restartComposer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(restartComposer, boxModifier, setModifier);
            // The row's policy comes from StyleCache with a spaced arrangement built from 3.0F and
            // start alignment, and its modifier is the bare Modifier.
            RowMeasurePolicy rowPolicy = StyleCache.rememberStyle(new SpacedArrangement(3.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalStart, restartComposer, 6);
            int rowKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, Modifier.Companion);
            if (applier == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            ComposeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(restartComposer, rowLocalMap, setLocalMap);
            ComposeUpdater.set(restartComposer, rowKeyHash, setKeyHash);
            ComposeUpdater.reconcile(restartComposer, applyKeyHash);
            ComposeUpdater.set(restartComposer, rowModifier, setModifier);
            restartComposer.startReplaceGroup(-1752057938);
            // The range 0 until 5 yields indices 0 to 4, so exactly five bars are emitted for any
            // count.
            Iterator iterator = MathClamp.until(0, 5).iterator();
            while (((IteratorHasNext) iterator).hasMore) {
                // Each bar gets visibleCount minus its index, so with visibleCount 3 the bars
                // receive 3, 2, 1, 0 and -1; the color scheme is picked from the system dark theme
                // on every iteration.
                SectionHeaderComposables.ProgressBar(visibleCount - ((IteratorNext) iterator).nextInt(), 48.0F, (DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).color, restartComposer, 48);
            }
            // Runs once after the loop, while the replace group and both nodes opened above are
            // still open.
            HashStrings.closeGroups(restartComposer, false, true, true);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda2((byte) 0, count, changed, modifier, onCountClick));
        }
    }
}
