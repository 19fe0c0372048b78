/*
 * Pointer-input handler for dragging over an elevation graph. invoke passes the captured track
 * geometry, point list and state holders to a new SliderDragGesture, run through
 * EnumSerializerFactory.runWithDispatcher. Two static helpers go with it. findPointIndex maps a
 * pointer position along the track to the index of the point nearest by distance.
 * notifyRangeChanged reports the points at a start and an end index to the listener held in
 * listenerState. The point list must be sorted by distance for the search to give correct results.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SliderDragHandler2 implements PointerInputEventHandler {
    public final float trackStart;
    public final float trackLength;
    public final ValueState valueState;
    public final List points;
    public final double range;
    public final float startOffset;
    public final ValueState offsetState;
    public final ValueState listenerState;

    public SliderDragHandler2(float trackStart, float trackLength, ValueState valueState, List points, double range, float startOffset, ValueState offsetState, ValueState listenerState) {
        this.trackStart = trackStart;
        this.trackLength = trackLength;
        this.valueState = valueState;
        this.points = points;
        this.range = range;
        this.startOffset = startOffset;
        this.offsetState = offsetState;
        this.listenerState = listenerState;
    }

    public static final void notifyRangeChanged(List list, ValueState listenerState, int start, int end) {
        // Calls the Function2 held in listenerState with the points at start and end; an equal or
        // reversed pair of indexes sends nothing.
        if (start < end) {
            ((Function2) listenerState.getValue()).invoke(((ElevationGraphPoint) list.get(start)).point, ((ElevationGraphPoint) list.get(end)).point);
        }
    }

    public static final int findPointIndex(float trackStart, float trackLength, List list, double range, float position, boolean toLast) {
        // Position is made track-relative, divided by the track length, clamped to 0..1 and scaled
        // by range; trackStart 10, length 200 and position 110 give 0.5, so range 8000 targets
        // 4000.
        double target = MathClamp.coerceIn((position - trackStart) / trackLength, 0.0F, 1.0F) * range;
        Double boxedTarget = target;
        int size = list.size();
        CollectionRanges.rangeCheck(list.size(), size);
        // The list must hold at least one point, because index 0 is read even when the search
        // finds nothing.
        int high = size - 1;
        int nearest = 0;
        int low = 0;
        int mid;
        // Binary search over the point distances; a miss yields -(insertion point + 1)
        while (true) {
            if (low > high) {
                // With distances 0, 100 and 250 and target 180, the loop ends with low 2;
                // incremented and negated, this makes mid -3.
                low++;
                mid = -low;
                break;
            }
            // The unsigned shift halves the sum, so the midpoint stays correct even if low + high
            // overflows.
            mid = low + high >>> 1;
            int compareTo = Double.valueOf(((ElevationGraphPoint) list.get(mid)).distance).compareTo(boxedTarget);
            if (compareTo < 0) {
                low = mid + 1;
                continue;
            }
            // An exact match breaks out with mid at a non-negative index holding an equal
            // distance.
            if (compareTo <= 0) {
                break;
            }
            high = mid - 1;
        }
        if (mid < 0) {
            // -3 becomes insertion point 2, the index of the first larger distance.
            mid = -mid - 1;
        }
        // Insertion point 0 leaves nearest at 0; an insertion point past the end picks the last
        // index.
        if (mid != 0) {
            if (mid > list.size() - 1) {
                nearest = list.size() - 1;
            } else {
                nearest = mid - 1;
                // Keeps the closer neighbour, with ties going to the lower index; for target 180,
                // 100 is 80 away and 250 is 70 away, so nearest becomes 2.
                if (!(target - ((ElevationGraphPoint) list.get(nearest)).distance <= ((ElevationGraphPoint) list.get(mid)).distance - target)) {
                    nearest = mid;
                }
            }
        }
        double distance = ((ElevationGraphPoint) list.get(nearest)).distance;
        // Among points with the same distance pick the last or the first one
        if (toLast) {
            int next;
            // Moves forward while the next distance compares equal; with distances 5, 5, 5 and
            // nearest 1, this returns 2.
            for (; nearest < list.size() - 1; nearest = next) {
                next = nearest + 1;
                if (Double.compare(((ElevationGraphPoint) list.get(next)).distance, distance) != 0) {
                    break;
                }
            }
            return nearest;
        }
        // Moves back to the first equal distance; the same 5, 5, 5 example returns 0.
        for (; nearest > 0 && Double.compare(((ElevationGraphPoint) list.get(nearest - 1)).distance, distance) == 0; nearest--) {}
        return nearest;
    }

    @Override
    public final Object invoke(DispatcherHolder scope, Continuation continuation) {
        ValueState listenerState = this.listenerState;
        float trackStart = this.trackStart;
        float trackLength = this.trackLength;
        ValueState valueState = this.valueState;
        List points = this.points;
        double range = this.range;
        float startOffset = this.startOffset;
        ValueState offsetState = this.offsetState;
        return EnumSerializerFactory.runWithDispatcher(scope, new SliderDragGesture(trackStart, trackLength, valueState, points, range, startOffset, offsetState, listenerState, null), continuation);
    }
}
