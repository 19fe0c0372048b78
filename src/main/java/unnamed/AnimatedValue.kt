/*
 * Animates a density value held in a SlotHolder toward one of four floats chosen by the kind of
 * ScrollEvent. transitionTo records the target, animates only when the held value differs, and
 * sets currentState even if the animation is interrupted. animateToCurrent later snaps straight to
 * the value for the last recorded target and brings currentState in line with it.
 */
package unnamed

class AnimatedValue(
    defaultValue: Float,
    firstValue: Float,
    secondValue: Float,
    thirdValue: Float,
) {
    var defaultValue: Float = defaultValue
    var firstValue: Float = firstValue
    var secondValue: Float = secondValue
    var thirdValue: Float = thirdValue

    var currentState: ScrollEvent? = null
    var previousState: ScrollEvent? = null

    val animator: SlotHolder =
        SlotHolder(DensityResolution(defaultValue), Converters.DP)

    suspend fun transitionTo(
        target: ScrollEvent,
    ) {
        val targetValue = when (target) {
            is ScrollEnd -> firstValue
            is ScrollAction -> secondValue
            is ScrollStart -> thirdValue
            else -> defaultValue
        }

        // Recorded before animating so animateToCurrent can still reach this target if the
        // animation is cancelled.
        previousState = target
        try {
            val previousEqual =
                animator.valueState.value == DensityResolution(targetValue)

            if (!previousEqual) {
                animateBetween(
                    animator,
                    targetValue,
                    currentState,
                    target,
                )
            }
        } finally {
            currentState = target
        }
    }

    suspend fun animateToCurrent() {
        val targetValue = when (previousState) {
            is ScrollEnd -> firstValue
            is ScrollAction -> secondValue
            is ScrollStart -> thirdValue
            else -> defaultValue
        }

        val inputEqual = animator.valueState.value == DensityResolution(targetValue)

        if (inputEqual) {
            return
        }
        try {
            animator.snapTo(
                DensityResolution(targetValue),
            )
        } finally {
            currentState = previousState
        }
    }

}
