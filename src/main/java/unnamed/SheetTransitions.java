/*
 * Moves a SlotHolder to the target value f, choosing an animation spec from the latest scroll
 * events or snapping when no spec applies. applyTransition is a suspending call: it returns
 * COROUTINE_SUSPENDED while the animation or snap is pending, and Unit once it has finished. The
 * three specs are built once, in the static block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.unit.Dp;

public abstract class SheetTransitions {
    public static final TableSpec defaultSpec;
    public static final TableSpec expandedSpec;
    public static final TableSpec collapsedSpec;

    public static final Object applyTransition(SlotHolder slotHolder, float f, ScrollEvent scrollEvent, ScrollEvent scrollEvent2, Continuation continuation) {
        TableSpec tableSpec2 = null;
        // A non-null second event takes priority. Any of the four scroll kinds selects
        // defaultSpec, and any other kind leaves no spec, so the holder snaps even if the first
        // event is set.
        if (scrollEvent2 != null) {
            if (scrollEvent2 instanceof ScrollStart || scrollEvent2 instanceof ScrollDrag || scrollEvent2 instanceof ScrollFling || scrollEvent2 instanceof ScrollSettle) {
                tableSpec2 = defaultSpec;
            }
        } else if (scrollEvent != null) {
            // When only the first event is present, start, drag and settle use expandedSpec, and
            // fling uses collapsedSpec.
            if (scrollEvent instanceof ScrollStart || scrollEvent instanceof ScrollDrag) {
                tableSpec2 = expandedSpec;
            } else if (scrollEvent instanceof ScrollFling) {
                tableSpec2 = collapsedSpec;
            } else if (scrollEvent instanceof ScrollSettle) {
                tableSpec2 = expandedSpec;
            }
        }
        if (tableSpec2 != null) {
            Object animate = SlotHolder.animate(slotHolder, DpValues.box(f), tableSpec2, null, null, continuation, 12);
            if (animate == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return animate;
            }
            return Unit.INSTANCE;
        }
        // With no spec, for example when both events are null, the value jumps to f without
        // animation.
        Object snapTo = slotHolder.snapTo(continuation, DpValues.box(f));
        if (snapTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return snapTo;
        }
        return Unit.INSTANCE;
    }

    static {
        CubicBezierEasing fastOutSlowInEasing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
        // Linear spec. The other two specs share the eased curve and differ only in their first
        // argument, 150 against 120.
        defaultSpec = new TableSpec(120, 0, EasingDefaults.LinearEasing);
        expandedSpec = new TableSpec(150, 0, fastOutSlowInEasing);
        collapsedSpec = new TableSpec(120, 0, fastOutSlowInEasing);
    }
}
