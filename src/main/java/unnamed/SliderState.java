/*
 * Range slider state. It holds a start value and an end value inside valueRange, optional evenly
 * spaced tick fractions, and drag bookkeeping in track coordinates between minBound and maxBound.
 * onDrag adds a delta to the moving thumb's track position, clamps it against the other thumb and
 * the bounds, and snaps it to ticks. It then maps the result back into valueRange and either
 * reports it through onValueChange or applies it with setStartOffset and setEndOffset. The bounds
 * start at 0; this class only reads them.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;

public final class SliderState {
    public final BooleanStateHolder isEndThumbPressed;
    public final BooleanStateHolder isStartThumbPressed;
    public final MutableIntStateHolder rangeAnimationSpec;
    public final FloatStateHolder startOffset;
    public Function0 onValueChangeFinished;
    /**
     * Running track position of each thumb during a drag: the dragged thumb's value accumulates
     * deltas, while the other is recomputed from its current value on every onDrag call.
     */
    public final FloatStateHolder dragEndOffset;
    public final FloatStateHolder dragStartOffset;
    /**
     * Fractions from 0 to 1 at each tick, including both ends, or an empty array when steps is 0.
     */
    public final float[] tickFractions;
    public final ValueRange valueRange;
    public final ThumbSemantics thumbSemantics;
    public final FloatStateHolder startOffsetTarget;
    public final FloatStateHolder minBound;
    public final FloatStateHolder startOffsetAnimated;
    /**
     * When set, onDrag reports the new range here instead of updating the offsets itself.
     */
    public Function1 onValueChange;
    public final int steps;
    public final FloatStateHolder maxBound;
    public final FloatStateHolder endOffsetTarget;
    public final FloatStateHolder endOffsetAnimated;
    public final FloatStateHolder endOffset;

    /**
     * The initial values are stored as given, with no clamping to valueRange and no snapping to
     * ticks.
     */
    public SliderState(float value, float value2, int numberOfSteps, ValueRange offset) {
        final float[] fractions;
        this.steps = numberOfSteps;
        this.onValueChangeFinished = null;
        this.valueRange = offset;
        FloatStateHolder startHolder = new FloatStateHolder(value);
        this.startOffset = startHolder;
        FloatStateHolder endHolder = new FloatStateHolder(value2);
        this.endOffset = endHolder;
        float tolerance = RangeMath.tolerance;
        if (numberOfSteps == 0) {
            fractions = new float[0];
        } else {
            // steps interior ticks plus both ends: steps 3 gives 5 entries, 0, 0.25, 0.5, 0.75 and
            // 1.
            int count = numberOfSteps + 2;
            float[] values = new float[count];
            for (int index = 0; index < count; index++) {
                values[index] = (float) index / (numberOfSteps + 1);
            }
            fractions = values;
        }
        this.tickFractions = fractions;
        this.startOffsetTarget = new FloatStateHolder(0.0f);
        this.endOffsetTarget = new FloatStateHolder(0.0f);
        this.startOffsetAnimated = new FloatStateHolder(0.0f);
        this.endOffsetAnimated = new FloatStateHolder(0.0f);
        this.rangeAnimationSpec = new MutableIntStateHolder(0);
        this.dragStartOffset = new FloatStateHolder(0.0f);
        this.dragEndOffset = new FloatStateHolder(0.0f);
        this.isStartThumbPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.isEndThumbPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.thumbSemantics = new ThumbSemantics(this, (byte) 0);
        this.maxBound = new FloatStateHolder(0.0f);
        this.minBound = new FloatStateHolder(0.0f);
    }

    public final float getEndFraction() {
        ValueRange valueRange = this.valueRange;
        return RangeMath.lerpRange(((Number) valueRange.getStart()).floatValue(), ((Number) valueRange.getEnd()).floatValue(), this.endOffset.getValue());
    }

    public final float getStartFraction() {
        ValueRange valueRange = this.valueRange;
        return RangeMath.lerpRange(((Number) valueRange.getStart()).floatValue(), ((Number) valueRange.getEnd()).floatValue(), this.startOffset.getValue());
    }

    public final int getStartTick() {
        // Counts ticks from the top end: with steps 3 and a start fraction of 0.25, floor(0.75 *
        // 3) gives 2.
        return (int) (float) Math.floor((1.0f - getStartFraction()) * this.steps);
    }

    public final int getEndTick() {
        // With steps 3 and an end fraction of 0.75, floor(2.25) gives 2; with steps 0 the result
        // is always 0.
        return (int) (float) Math.floor(getEndFraction() * this.steps);
    }

    public final void onDrag(float delta, boolean isStartThumb) {
        long packedRange;
        final FloatStateHolder startOffset = this.startOffset;
        final float[] tickFractions = this.tickFractions;
        final FloatStateHolder endOffset = this.endOffset;
        final FloatStateHolder dragEndOffset = this.dragEndOffset;
        final FloatStateHolder dragStartOffset = this.dragStartOffset;
        final FloatStateHolder maxBound = this.maxBound;
        final FloatStateHolder minBound = this.minBound;
        if (isStartThumb) {
            // The dragged start thumb accumulates deltas, while the end thumb's track position is
            // recomputed from endOffset, so it stays where it is.
            dragStartOffset.setValue(dragStartOffset.getValue() + delta);
            dragEndOffset.setValue(scaleFraction(minBound.getValue(), maxBound.getValue(), endOffset.getValue()));
            float value = dragEndOffset.getValue();
            // coerceIn throws IllegalArgumentException if the end thumb's position is below
            // minBound, because the range would be empty.
            float clamped = kotlin.ranges.RangesKt.coerceIn(dragStartOffset.getValue(), minBound.getValue(), value);
            float snapped = RangeMath.snapToTicks(tickFractions, clamped, minBound.getValue(), maxBound.getValue());
            // Snapping can move the start past the other thumb, so the result is capped at the end
            // thumb's position.
            if (snapped > value) {
                snapped = value;
            }
            packedRange = RangeMath.packRange(snapped, value);
        } else {
            dragEndOffset.setValue(dragEndOffset.getValue() + delta);
            dragStartOffset.setValue(scaleFraction(minBound.getValue(), maxBound.getValue(), startOffset.getValue()));
            float value2 = dragStartOffset.getValue();
            float clamped2 = kotlin.ranges.RangesKt.coerceIn(dragEndOffset.getValue(), value2, maxBound.getValue());
            float snapped2 = RangeMath.snapToTicks(tickFractions, clamped2, minBound.getValue(), maxBound.getValue());
            // Mirror of the start case: the snapped end is never allowed below the start thumb.
            if (snapped2 < value2) {
                snapped2 = value2;
            }
            packedRange = RangeMath.packRange(value2, snapped2);
        }
        final float minValue = minBound.getValue();
        final float maxValue = maxBound.getValue();
        ValueRange valueRange = this.valueRange;
        final float start = ((Number) valueRange.getStart()).floatValue();
        final float end = ((Number) valueRange.getEnd()).floatValue();
        // Both packed ends are mapped from track coordinates back into valueRange, using the same
        // start and end values.
        final float newStart = ValueEncoder.lerp(start, end, RangeMath.lerpRange(minValue, maxValue, SliderRange.startOf(packedRange)));
        final float newEnd = ValueEncoder.lerp(start, end, RangeMath.lerpRange(minValue, maxValue, SliderRange.endOf(packedRange)));
        // If the mapping leaves the ends out of order, the moving end is pinned to the fixed one.
        final long newRange = isStartThumb ? RangeMath.packRange(newStart > newEnd ? newEnd : newStart, newEnd) : RangeMath.packRange(newStart, newEnd < newStart ? newStart : newEnd);
        // There is no callback and no state change when the packed range equals the current
        // offsets, so a drag that moves nothing does nothing.
        if (newRange == RangeMath.packRange(startOffset.getValue(), endOffset.getValue())) {
            return;
        }
        Function1 onValueChange = this.onValueChange;
        if (onValueChange != null) {
            onValueChange.invoke(new SliderRange(newRange));
        } else {
            // setStartOffset clamps against the current endOffset before setEndOffset runs, so the
            // new start can be no higher than the old end.
            setStartOffset(SliderRange.startOf(newRange));
            setEndOffset(SliderRange.endOf(newRange));
        }
    }

    /**
     * Maps a value from valueRange into the track span f to f2: lerpRange places f3 within
     * valueRange, and ValueEncoder.lerp projects that position into the span.
     */
    public final float scaleFraction(float f, float f2, float f3) {
        ValueRange valueRange = this.valueRange;
        return ValueEncoder.lerp(f, f2, RangeMath.lerpRange(((Number) valueRange.getStart()).floatValue(), ((Number) valueRange.getEnd()).floatValue(), f3));
    }

    public final void setEndOffset(float f) {
        final FloatStateHolder endOffset = this.endOffset;
        ValueRange valueRange = this.valueRange;
        // The end stays between the current start and the range end; coerceIn throws if
        // startOffset already exceeds the range end.
        float clamped = kotlin.ranges.RangesKt.coerceIn(f, this.startOffset.getValue(), ((Number) valueRange.getEnd()).floatValue());
        float start = ((Number) valueRange.getStart()).floatValue();
        float end = ((Number) valueRange.getEnd()).floatValue();
        final float[] tickFractions = this.tickFractions;
        // Snapping here uses valueRange as its span, whereas onDrag snaps in track coordinates.
        final float snapped = RangeMath.snapToTicks(tickFractions, clamped, start, end);
        endOffset.setValue(snapped);
    }

    public final void setStartOffset(float f) {
        final FloatStateHolder startOffset = this.startOffset;
        ValueRange valueRange = this.valueRange;
        // The start stays between the range start and the current end, and is then snapped the
        // same way as in setEndOffset.
        float clamped = kotlin.ranges.RangesKt.coerceIn(f, ((Number) valueRange.getStart()).floatValue(), this.endOffset.getValue());
        float start = ((Number) valueRange.getStart()).floatValue();
        float end = ((Number) valueRange.getEnd()).floatValue();
        final float[] tickFractions = this.tickFractions;
        final float snapped = RangeMath.snapToTicks(tickFractions, clamped, start, end);
        startOffset.setValue(snapped);
    }
}
