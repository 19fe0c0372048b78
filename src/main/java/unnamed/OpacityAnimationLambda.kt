/*
 * Animates one of the owner's animatables to the alpha target. Variant 0 picks sizeAnimatable and
 * any other variant picks offsetAnimatable. The animation spec depends on the owner's isRtl flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OpacityAnimationLambda(
    val owner: IndicatorSizeNode,
    val alpha: Float,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = when (variant.toInt()) {
            0 -> owner.sizeAnimatable
            else -> owner.offsetAnimatable
        }
        // When the chosen animatable is null, nothing is animated and the call returns at once.
        if (animatable == null) return
        val animationSpec = if (owner.isRtl) {
            HeatmapStyles.spacerModifier
        } else {
            owner.animationState
        }
        animatable.animateTo(targetValue = alpha, animationSpec = animationSpec)
    }
}
