/*
 * A layout node that measures its child as a square and places it at an offset chosen from the
 * isRtl and isEnd flags. On each measure pass it compares the target size and offset with the
 * animatables' targets, and it launches an animation coroutine for each value that differs or has
 * no animatable. The first measured pair is stored in initialSize and initialOffset.
 */
package unnamed

import androidx.compose.ui.Modifier

class IndicatorSizeNode : Modifier.Node(), cg9 {

    var scope: StateHolder? = null
    var isEnd: Boolean = false
    var isRtl: Boolean = false
    var sizeAnimatable: SlotHolder? = null
    var offsetAnimatable: SlotHolder? = null
    var animationState: Converter3? = null
    var initialOffset: Float = Float.NaN
    var initialSize: Float = Float.NaN

    override val isOpaque: Boolean
        get() = false

    override fun measure(measureScope: SizedImageBuilder, measurable: Measurable3, constraints: Long): w2b {
        // A zero from either intrinsic check makes hasConstraints false.
        val hasConstraints = measurable.intrinsicWidth(v73.i(constraints)) != 0 &&
            measurable.intrinsicHeight(v73.h(constraints)) != 0

        // isRtl takes precedence over every other case. Otherwise innerPadding is used when the
        // child has nonzero intrinsics or isEnd is set.
        val sizeMargin = if (isRtl) {
            IndicatorTokens.expandedSize
        } else {
            if (hasConstraints || isEnd) {
                HeatmapStyles.innerPadding
            } else {
                HeatmapStyles.outerPadding
            }
        }

        val sizeValue = measureScope.toPx(sizeMargin)
        // While an animatable exists, its current value decides the measured side instead of
        // sizeValue, and the value is truncated toward zero.
        val sizeWrapped = (sizeAnimatable?.let { (it.currentValue() as Number).toFloat() } ?: sizeValue)
            .toInt()
        if (sizeWrapped < 0) {
            xn8.a("width and height must be >= 0")
        }

        val sizeConstraint = y73.h(sizeWrapped, sizeWrapped, sizeWrapped, sizeWrapped)
        val placeable = measurable.measure(sizeConstraint)

        // Half of what gapEnd leaves beyond the target size. For example, gapEnd 40dp with a 24dp
        // size gives 8dp.
        val endAdjust = measureScope.toPx((HeatmapStyles.gapEnd - measureScope.toDp(sizeValue)) / 2f)
        val offsetValue = when {
            isRtl && isEnd -> measureScope.toPx(HeatmapStyles.gapCenter - HeatmapStyles.innerPadding - HeatmapStyles.gapStart) - measureScope.toPx(IndicatorTokens.edgeOffset)
            isRtl && !isEnd -> measureScope.toPx(IndicatorTokens.edgeOffset)
            !isRtl && isEnd -> measureScope.toPx(HeatmapStyles.gapCenter - HeatmapStyles.innerPadding - HeatmapStyles.gapStart)
            else -> endAdjust
        }

        // A missing animatable counts as changed, so the animation is started.
        val sizeChanged = sizeAnimatable?.let { animatable ->
            val currentValue = animatable.target.value as Float?
            currentValue != sizeValue
        }
        if (sizeChanged != false) {
            Coroutines.launch(coroutineScope(), null, null, AnimateToLambda(this, sizeValue, null, 0), 3)
        }

        val offsetChanged = offsetAnimatable?.let { animatable ->
            val currentValue = animatable.target.value as Float?
            currentValue != offsetValue
        }
        if (offsetChanged != false) {
            Coroutines.launch(coroutineScope(), null, null, AnimateToLambda(this, offsetValue, null, 1), 3)
        }

        // Both values are NaN only before the first pass, so they are recorded once.
        if (initialSize.isNaN() && initialOffset.isNaN()) {
            initialSize = sizeValue
            initialOffset = offsetValue
        }

        // The layout reports sizeWrapped for both dimensions and hands the placeable, this node
        // and the target offset to PlaceLambda.
        return measureScope.layout(sizeWrapped, sizeWrapped, PlaceLambda(placeable, this, offsetValue, 4))
    }

    /**
     * Attaching starts one coroutine in the node's scope through NodeLaunchLambda.
     */
    override fun onAttach() {
        Coroutines.launch(coroutineScope(), null, null, NodeLaunchLambda(this, null, 2), 3)
    }


}
