/*
 * Holds the state of a sheet that moves between Hidden, PartiallyExpanded and Expanded, driven by
 * an InputSource that owns the anchors, the current value and the offset. expand, hide,
 * partialExpand and show each ask confirmValueChange first and do nothing if it returns false.
 * Otherwise they run animateTo, which starts an anchored drag toward the target with a MotionSpec.
 * Each one returns COROUTINE_SUSPENDED while the move is pending and Unit once it is done.
 */
package unnamed;

import com.google.android.material.animation.MotionSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModalSheetState {

    /**
     * Veto check for a target position; it is also handed to the InputSource.
     */
    public final Function1 confirmValueChange;

    /**
     * Starts as SheetMotionDefaults.DEFAULT.
     */
    public MotionSpec currentAnimation;

    public final InputSource draggableState;

    /**
     * Motion spec used by expand and show.
     */
    public MotionSpec expandedAnimatable;

    /**
     * Motion spec used by hide and partialExpand.
     */
    public MotionSpec partialAnimatable;

    /**
     * When true, PartiallyExpanded may be neither the initial value nor the target of
     * partialExpand.
     */
    public final boolean skipPartiallyExpanded;

    public ModalSheetState(boolean skipPartiallyExpanded, Function0 positionalThreshold, Function0 velocityThreshold, SheetPosition initialValue, Function1 function1) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = function1;
        // Rejects the conflicting setup before any state is built; the throw null after the helper
        // makes this path end.
        if (skipPartiallyExpanded && initialValue == SheetPosition.PartiallyExpanded) {
            AlignmentBias.throwIllegalArgumentMessage("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        this.currentAnimation = SheetMotionDefaults.DEFAULT;
        // The position threshold is wrapped in a ThresholdAdapter, and the sheet itself is handed
        // to a LambdaDispatcher, before the InputSource is built.
        this.draggableState = new InputSource(initialValue, new ThresholdAdapter(positionalThreshold, (byte) 9), velocityThreshold, new LambdaDispatcher(this, (byte) 14), function1);
        this.expandedAnimatable = new DefaultMotionSpec();
        this.partialAnimatable = new DefaultMotionSpec();
    }

    public static Object animateTo(ModalSheetState modalSheetState, SheetPosition target, MotionSpec motionSpec, SuspendLambdaBase suspendLambdaBase) {
        // Reads the offset before the drag starts and passes it, with the motion spec, to
        // RouteSmoothingLambda.
        float fFloatValue = modalSheetState.draggableState.offsetState.getFloatValue();
        InputSource inputSource = modalSheetState.draggableState;
        Object objB = inputSource.anchoredDrag(target, InteractionMode.Default, new RouteSmoothingLambda(modalSheetState, fFloatValue, motionSpec, null), suspendLambdaBase);
        // A suspended result is passed through so the caller suspends too; any other result is
        // reported as Unit.
        return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
    }

    public final Object expand(SuspendLambdaBase suspendLambdaBase) {
        SheetPosition target = SheetPosition.Expanded;
        if (!((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, target, this.expandedAnimatable, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }

    public final Object hide(SuspendLambdaBase suspendLambdaBase) {
        SheetPosition target = SheetPosition.Hidden;
        if (!((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, target, this.partialAnimatable, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // True for PartiallyExpanded and Expanded; only Hidden counts as not visible.
        return this.draggableState.currentValue.getValue() != SheetPosition.Hidden;
    }

    public final Object partialExpand(SuspendLambdaBase suspendLambdaBase) {
        if (this.skipPartiallyExpanded) {
            // This guard runs before confirmValueChange is asked; the null return is reached only
            // if the helper returns.
            AlignmentBias.throwIllegalStateMessage("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
        SheetPosition target = SheetPosition.PartiallyExpanded;
        if (!((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, target, this.partialAnimatable, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }

    public final Object show(SuspendLambdaBase suspendLambdaBase) {
        SheetPosition target = SheetPosition.PartiallyExpanded;
        ValueConverter valueConverter = this.draggableState.getAnchors();
        // If the anchors have no valid PartiallyExpanded position, show targets Expanded instead.
        if (!valueConverter.isValid(target)) {
            target = SheetPosition.Expanded;
        }
        if (!((Boolean) this.confirmValueChange.invoke(target)).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, target, this.expandedAnimatable, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }
}
