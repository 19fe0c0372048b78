/*
 * Holds the inputs of an authentication sheet body and, when Compose invokes it, emits the body as
 * two nested layout nodes. The outer node is a full-width scrollable column whose height bound
 * comes from the constraints scope. The inner node is limited to 480 wide with a height bound of
 * at most 900, and holds in order a tracing spacer, the title header, spacing, the step content,
 * the social login buttons and bottom spacing. Two callbacks wrapping onAction live in remembered
 * composition slots, so they are rebuilt only when onAction changes. Without an applier,
 * invalidApplier is called instead of emitting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Dp;

/**
 * Three-argument body taking a ConstraintsScope, a Composer and an int flag word. It emits a
 * scrollable outer column with an inner column of capped height holding the header, step content
 * and login buttons.
 */
public final class ContentSectionComposable implements Function3 {
    /**
     * Passed with the scroll state to BitmapDecoder.attach on every composition that is not
     * skipped.
     */
    public final boolean $isClosable;
    /**
     * Given to TitleHeader directly, and wrapped in two remembered callbacks for the first spacer
     * and the login buttons.
     */
    public final Function0 $onAction;
    /**
     * Supplies the title and subtitle to the header, and is passed whole to StepContent and
     * SocialLoginButtons.
     */
    public final ComposeSheetHolder $sheet;
    /**
     * Extra space after the header, added before the fixed 32 spacer.
     */
    public final float $topSpacing;
    /**
     * Shared by StepContent and SocialLoginButtons.
     */
    public final Function1 onSelect;
    public final FieldValidation validator;
    /**
     * Extra space after the login buttons, followed by a fixed 16 spacer.
     */
    public final float $bottomSpacing;

    public ContentSectionComposable(boolean isClosable, Function0 onAction, ComposeSheetHolder sheet, float topSpacing, Function1 onSelect, FieldValidation validator, float bottomSpacing) {
        this.$isClosable = isClosable;
        this.$onAction = onAction;
        this.$sheet = sheet;
        this.$topSpacing = topSpacing;
        this.onSelect = onSelect;
        this.validator = validator;
        this.$bottomSpacing = bottomSpacing;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        Composer taskHost = (Composer) obj2;
        // Change-flag word from the caller. Its bits decide below whether the scope counts as
        // changed and whether emission may be skipped.
        int intValue = ((Integer) obj3).intValue();
        // Fails with NullPointerException on a null scope before anything is composed.
        scope.getClass();
        // When bits 1 and 2 are both clear the caller gave no change information, so it is
        // computed here: 4 if the scope changed, 2 if not. For example, 16 becomes 20 or 18, and
        // only 18 can lead to a skip.
        if ((intValue & 6) == 0) {
            intValue |= taskHost.changed(scope) ? 4 : 2;
        }
        // Emission is skipped only when (intValue & 19) == 18. For example, 18 or 22 skip to
        // skipToGroupEnd, while 20 or 19 emit.
        if ((intValue & 19) != 18 || !taskHost.getSkipping()) {
            // Remembered scroll state, so the scroll position survives recomposition. It drives
            // both attach and the scrollable modifier.
            ScrollStateHolder scrollState = ActivityViewBase.rememberState(taskHost);
            Modifier.Companion root = Modifier.Companion;
            BitmapDecoder.attach(scrollState, this.$isClosable, taskHost, 0);
            // The scope height is used twice: as the outer column's height bound and, capped at
            // 900, as the inner column's.
            float height = scope.getHeight();
            Modifier padded = LayoutSizes.heightIn(ActivityViewBase.scrollable(root, scrollState, true, true, null), height, 0.0f, 2);
            Modifier filled = SizeKt.fillMaxWidth(padded, 1.0f);
            PagingPlatform pagingPlatform = AlignmentCompanion.primary;
            ColumnLayoutSpec columnSpec = RememberedSpecHolder.rememberSpec(pagingPlatform, AlignmentValues.verticalCenter, taskHost, 54);
            int keyHash = taskHost.getCompoundKeyHash();
            CompositionLocalMap localValues = taskHost.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(taskHost, filled);
            ComposeUiNode.Companion eventListener3 = EventListener3.DEFAULT;
            eventListener3.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused.
            if (taskHost.getApplier() != null) {
                taskHost.startReusableNode();
                if (taskHost.getInserting()) {
                    taskHost.createNode(nodeFactory);
                } else {
                    taskHost.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeNodeOps.SetMeasurePolicy;
                // These updaters push the measure policy, composition locals, key hash and
                // materialized modifier onto the current node. The inner node below reuses the
                // same setters.
                ComposeUpdater.set(taskHost, columnSpec, setPolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
                ComposeUpdater.set(taskHost, localValues, setLocals);
                Integer keyHashBoxed = Integer.valueOf(keyHash);
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                ComposeUpdater.set(taskHost, keyHashBoxed, setKeyHash);
                Function1<ComposeUiNode, Unit> keyHashCallback = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(taskHost, keyHashCallback);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                ComposeUpdater.set(taskHost, materialized, setModifier);
                // Caps the inner column at 480 wide.
                Modifier sized = LayoutSizes.widthIn(root, 0.0f, 480.0f, 1);
                Dp dpValue = DpValues.box(height);
                Dp maxValue = DpValues.box(900.0f);
                // Keeps the smaller of the scope height and 900. A height of 1000 becomes 900,
                // while a height of 600 stays 600.
                Dp clamped = dpValue;
                if (dpValue.compareTo(maxValue) > 0) {
                    clamped = maxValue;
                }
                Modifier inner = MatrixMath.padding(SizeKt.fillMaxWidth(LayoutSizes.heightIn(sized, clamped.value, 0.0f, 2), 1.0f), 16.0f, 0.0f, 2);
                ColumnLayoutSpec innerColumnSpec = RememberedSpecHolder.rememberSpec(AlignmentCompanion.secondary, AlignmentValues.verticalCenter, taskHost, 48);
                int innerKeyHash = taskHost.getCompoundKeyHash();
                CompositionLocalMap innerLocalValues = taskHost.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(taskHost, inner);
                if (taskHost.getApplier() != null) {
                    taskHost.startReusableNode();
                    if (taskHost.getInserting()) {
                        taskHost.createNode(nodeFactory);
                    } else {
                        taskHost.useNode();
                    }
                    ComposeUpdater.set(taskHost, innerColumnSpec, setPolicy);
                    ComposeUpdater.set(taskHost, innerLocalValues, setLocals);
                    ComposeUpdater.set(taskHost, innerKeyHash, setKeyHash);
                    ComposeUpdater.reconcile(taskHost, keyHashCallback);
                    ComposeUpdater.set(taskHost, innerMaterialized, setModifier);
                    // Remembered slot keyed on onAction. A new DispatchingFunction0 is built only
                    // when onAction changed or the slot is still empty; otherwise recompositions
                    // hand the same instance to the modifier.
                    Function0 function0 = this.$onAction;
                    boolean changed = taskHost.changed(function0);
                    Object current = taskHost.rememberedValue();
                    Object composeEmptyMarker = Composer.Companion.getEmpty();
                    if (changed || current == composeEmptyMarker) {
                        current = new DispatchingFunction0(function0, (byte) 1);
                        taskHost.updateRememberedValue(current);
                    }
                    Function0 function02 = (Function0) current;
                    function02.getClass();
                    // The first remembered callback is attached to a spacer through withTracing.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SelectableListComposables.withTracing(root, new ThunkLambda(function02, (byte) 1)), taskHost, 0);
                    ComposeSheetHolder sheet = this.$sheet;
                    // The header receives the raw onAction, not a remembered wrapper.
                    AuthenticationStepsKt.TitleHeader(sheet.title, sheet.subtitle, function0, taskHost, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SpacingModifiers.withHeight(root, this.$topSpacing), taskHost, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(root, 32.0f), taskHost, 0);
                    AuthenticationStepsKt.StepContent(sheet, this.onSelect, this.validator, taskHost, 8);
                    // Remembered slots are matched by call order. This second slot, built with
                    // kind 2, must therefore stay in the same position relative to the first on
                    // every composition.
                    boolean changed2 = taskHost.changed(function0);
                    Object current2 = taskHost.rememberedValue();
                    if (changed2 || current2 == composeEmptyMarker) {
                        current2 = new DispatchingFunction0(function0, (byte) 2);
                        taskHost.updateRememberedValue(current2);
                    }
                    Function0 function03 = (Function0) current2;
                    function03.getClass();
                    // The login buttons get a modifier chain that carries the second callback
                    // twice: once through withTracing and once through withAction.
                    AuthenticationStepsKt.SocialLoginButtons(sheet, this.onSelect, BackgroundModifiers.withAction(SelectableListComposables.withTracing(BackgroundModifiers.decorate(root), new ThunkLambda(function03, (byte) 0)), new ActionLambda(function03, (byte) 1)), taskHost, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SpacingModifiers.withHeight(root, this.$bottomSpacing), taskHost, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(root, 16.0f), taskHost, 0);
                    // Two endNode calls close the inner node and then the outer one, matching the
                    // two startReusableNode calls above.
                    taskHost.endNode();
                    taskHost.endNode();
                } else {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // A skipped composition leaves the previous output in place.
            taskHost.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
