/*
 * Measures and places slider-style layouts, with the variant chosen by kind. Kind 0 fills the
 * maximum constraints and leaves placement to ListPlacementBlock. Kinds 1 and 2 find the thumb and
 * track children by layout id, measure them, write the resulting sizes and positions into the
 * owner's slider state, and place each thumb at a fraction of the track. Any other kind sizes a
 * single label row. Children are looked up with first, which throws NoSuchElementException when a
 * part is missing. The state is written during measure, so it always reflects the last measured
 * size.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable

class SliderMeasurePolicy(
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult =
        when (kind.toInt()) {
            0 ->
                layout(
                    constraints.maxWidth,
                    constraints.maxHeight,
                    ListPlacementBlock(measurables, this@SliderMeasurePolicy, 20),
                )

            1 -> { // Range slider: start thumb, end thumb and track
                val state = owner as RangeSliderState
                val startThumbMeasurable = measurables.first { getLayoutId(it) == RangeSliderPart.STARTTHUMB }
                val startThumbPlaceable = startThumbMeasurable.measure(constraints)
                val endThumbMeasurable = measurables.first { getLayoutId(it) == RangeSliderPart.ENDTHUMB }
                val endThumbPlaceable = endThumbMeasurable.measure(constraints)
                val trackMeasurable = measurables.first { getLayoutId(it) == RangeSliderPart.TRACK }
                // The track loses half of the two thumbs' combined width so that half a thumb can
                // overhang at each end; e.g. thumbs of 20 and 20 shrink it by 20. minHeight is
                // dropped so the track can be shorter than the thumbs.
                val trackPlaceable =
                    trackMeasurable.measure(
                        constraints
                            .offset(horizontal = -(startThumbPlaceable.width + endThumbPlaceable.width) / 2)
                            .copy(minHeight = 0),
                    )

                // Width is the track plus the overhang, e.g. 260 + (20 + 20) / 2 = 280.
                val sliderWidth =
                    trackPlaceable.width + ((startThumbPlaceable.width + endThumbPlaceable.width) / 2)

                val sliderHeight =
                    maxOf(
                        trackPlaceable.height,
                        startThumbPlaceable.height,
                        endThumbPlaceable.height,
                    )

                val steps = state.steps
                val range = state.range
                state.sliderWidth.intValue = sliderWidth
                val density = state.density
                val minPosition = state.minSliderPosition
                val maxPosition = state.maxSliderPosition
                val trackSize = state.trackSize

                // The end bound is the width less half the end thumb, floored at 0; the start
                // bound is half the start thumb, capped at the end bound so it never exceeds it.
                // With a width of 280 and 20-wide thumbs this gives 10 and 270.
                val maxSliderPosition = max(state.sliderWidth.intValue - state.endThumbWidth.floatValue / 2, 0f)
                val minSliderPosition = min(state.startThumbWidth.floatValue / 2, maxSliderPosition)
                // The state is rewritten only when isRtl is false and at least one stored value
                // differs, so an unchanged layout leaves the offsets alone.
                if (!state.isRtl.value &&
                    (
                        trackSize.floatValue != minSliderPosition ||
                            maxPosition.floatValue != maxSliderPosition ||
                            minPosition.floatValue != density.floatValue
                    )
                ) {
                    trackSize.floatValue = minSliderPosition
                    maxPosition.floatValue = maxSliderPosition
                    state.startOffset.floatValue =
                        state.updateSliderPositions(trackSize.floatValue, maxPosition.floatValue, minPosition.floatValue)
                    state.endOffset.floatValue =
                        state.updateSliderPositions(trackSize.floatValue, maxPosition.floatValue, density.floatValue)
                }
                val startTick = state.startTick
                // When range is empty, firstOrNull and lastOrNull are null, the test fails, and
                // the inset-adjusted branch below is chosen if steps > 0.
                val isStartThumbAtTheTick =
                    startTick == range.firstOrNull() || startTick == range.lastOrNull()
                val endTick = state.endTick
                val isEndThumbAtTheTick = endTick == range.firstOrNull() || endTick == range.lastOrNull()

                val trackHorizontalSpacing = startThumbPlaceable.width / 2
                var trackInset = trackPlaceable[SliderAlignmentLines.TrackInset]
                // Int.MIN_VALUE marks an unspecified alignment line
                if (trackInset == Int.MIN_VALUE) {
                    trackInset = 0
                }

                // With steps and a tick inside the range, the fraction spans the track minus the
                // inset at both ends and is then shifted by the inset. For width 260, inset 10 and
                // tick 0.25 this gives 60 + 10 = 70, while the plain branch gives 65.
                val startSliderPosition =
                    if (steps > 0 && !isStartThumbAtTheTick) {
                        ((trackPlaceable.width - trackInset * 2) * startTick).roundToInt() + trackInset
                    } else {
                        (trackPlaceable.width * startTick).roundToInt()
                    }

                // This shifts the end thumb by half the difference in thumb widths; it is 0 for
                // equal thumbs and, by integer division, 2 for widths 24 and 20.
                val trackMargin = (startThumbPlaceable.width - endThumbPlaceable.width) / 2

                val endSliderPosition =
                    if (steps > 0 && !isEndThumbAtTheTick) {
                        ((trackPlaceable.width - trackInset * 2) * endTick + trackMargin).roundToInt() + trackInset
                    } else {
                        (trackPlaceable.width * endTick + trackMargin).roundToInt()
                    }

                // Each part is centered vertically, rounding down, e.g. (48 - 4) / 2 = 22.
                val trackTop = (sliderHeight - trackPlaceable.height) / 2
                val startThumbTop = (sliderHeight - startThumbPlaceable.height) / 2
                val endThumbTop = (sliderHeight - endThumbPlaceable.height) / 2
                // placeRelative mirrors x in right-to-left layouts, so these start-based offsets
                // also work for RTL.
                layout(sliderWidth, sliderHeight) {
                    trackPlaceable.placeRelative(
                        trackHorizontalSpacing,
                        trackTop,
                    )
                    startThumbPlaceable.placeRelative(
                        startSliderPosition,
                        startThumbTop,
                    )
                    endThumbPlaceable.placeRelative(
                        endSliderPosition,
                        endThumbTop,
                    )
                }
            }

            2 -> { // Slider: thumb and track
                val state = owner as SliderState
                val steps = state.steps
                val range = state.range
                val orientation = state.orientation
                val thumbMeasurable = measurables.first { getLayoutId(it) == SliderPart.THUMB }
                val thumbPlaceable = thumbMeasurable.measure(constraints)
                val trackMeasurable = measurables.first { getLayoutId(it) == SliderPart.TRACK }
                // The thumb's full extent is removed along the slider axis, leaving half a thumb
                // at each end. The cross-axis minimum is dropped so the track can be thinner than
                // the thumb.
                val trackConstraints =
                    if (orientation == Orientation.Vertical) {
                        constraints
                            .offset(vertical = -thumbPlaceable.height)
                            .copy(minWidth = 0)
                    } else {
                        constraints
                            .offset(horizontal = -thumbPlaceable.width)
                            .copy(minHeight = 0)
                    }
                val trackPlaceable = trackMeasurable.measure(trackConstraints)

                var thumbTop = 0
                val startTick = state.startTick
                val isStartThumbAtTheTick =
                    startTick == range.firstOrNull() || startTick == range.lastOrNull()
                var trackInset = 0
                // The inset stays 0 when the track does not supply the alignment line.
                val insetLine = trackPlaceable[SliderAlignmentLines.TrackInset]
                // Int.MIN_VALUE marks an unspecified alignment line
                if (insetLine != Int.MIN_VALUE) {
                    trackInset = insetLine
                }

                val sliderWidth: Int
                val sliderHeight: Int
                val trackStart: Int
                val trackTop: Int
                val thumbStart: Int
                // In the vertical layout, heights add and widths take the larger. The thumb moves
                // down as startTick grows, e.g. a track 200 high and tick 0.3 put it at 60 without
                // steps.
                if (orientation == Orientation.Vertical) {
                    sliderWidth = maxOf(trackPlaceable.width, thumbPlaceable.width)
                    sliderHeight = thumbPlaceable.height + trackPlaceable.height
                    trackStart = (sliderWidth - trackPlaceable.width) / 2
                    trackTop = thumbPlaceable.height / 2
                    thumbStart = (sliderWidth - thumbPlaceable.width) / 2
                    thumbTop =
                        if (steps > 0 && !isStartThumbAtTheTick) {
                            ((trackPlaceable.height - trackInset * 2) * startTick).roundToInt() + trackInset
                        } else {
                            (trackPlaceable.height * startTick).roundToInt()
                        }
                } else {
                    // In the horizontal layout, widths add, heights take the larger, and the track
                    // starts half a thumb in.
                    sliderWidth = thumbPlaceable.width + trackPlaceable.width
                    sliderHeight = max(trackPlaceable.height, thumbPlaceable.height)
                    trackStart = thumbPlaceable.width / 2
                    trackTop = (sliderHeight - trackPlaceable.height) / 2
                    thumbStart =
                        if (steps > 0 && !isStartThumbAtTheTick) {
                            ((trackPlaceable.width - trackInset * 2) * startTick).roundToInt() + trackInset
                        } else {
                            (trackPlaceable.width * startTick).roundToInt()
                        }
                    thumbTop = (sliderHeight - thumbPlaceable.height) / 2
                }
                // Both sizes are published to the state before placement, so readers of state see
                // the size passed to layout.
                state.sliderWidth.intValue = sliderWidth
                state.sliderHeight.intValue = sliderHeight
                layout(sliderWidth, sliderHeight) {
                    trackPlaceable.placeRelative(trackStart, trackTop)
                    thumbPlaceable.placeRelative(thumbStart, thumbTop)
                }
            }

            else -> { // Label measured from the "text" child
                val labelPlaceable =
                    if ((owner as Function2<*, *, *>?) != null) {
                        measurables.first { getLayoutId(it) == "text" }.measure(constraints.copy(minHeight = 0))
                    } else {
                        null
                    }
                val labelWidth = max(labelPlaceable?.width ?: 0, 0)
                val marginPx = SpacerKt.minimumHeight.roundToPx()
                val labelHeight = 0 + (labelPlaceable?.height ?: 0)
                // The row is never shorter than minimumHeight, e.g. max(48, 16 + 20) = 48.
                val height = max(marginPx, SpacerKt.labelPadding.roundToIntPx() + labelHeight)
                // Both baselines are null when there is no label.
                val firstBaseline = labelPlaceable?.get(Defaults.PRIMARY)
                val lastBaseline = labelPlaceable?.get(Defaults.SECONDARY)
                layout(
                    labelWidth,
                    height,
                    LabelPlacement(labelPlaceable, null, this, labelWidth, height, firstBaseline, lastBaseline),
                )
            }
        }
}
