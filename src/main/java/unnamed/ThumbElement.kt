/*
 * Describes a thumb node: create builds an IndicatorSizeNode from the three inputs, and update
 * writes them onto an existing node. equals and hashCode cover those same inputs.
 */
package unnamed

private class ThumbElement(
    val interactionSource: StateHolder,
    val checked: Boolean,
    val animationSpec: ThumbAnimationSpec,
) : BaseLayoutElement<IndicatorSizeNode>() {
    override fun create() =
        IndicatorSizeNode().also {
            it.scope = interactionSource
            it.isEnd = checked
            it.animationState = animationSpec
            // NaN marks an initial offset or size not yet recorded, and update creates an
            // animatable only once a real number replaces it.
            it.initialOffset = Float.NaN
            it.initialSize = Float.NaN
        }

    override fun update(node: IndicatorSizeNode) {
        node.scope = interactionSource
        // checked is compared before it is written, so measurement is invalidated only when the
        // value flips.
        if (node.isEnd != checked) {
            NullableSerializers.owningNode(node).invalidateMeasurement()
        }
        node.isEnd = checked
        node.animationState = animationSpec
        // Each animatable is created at most once, seeded from its recorded initial value, and
        // kept on later updates.
        if (node.sizeAnimatable == null && !node.initialSize.isNaN()) {
            node.sizeAnimatable = AnimatableFactory.create(node.initialSize)
        }
        if (node.offsetAnimatable == null && !node.initialOffset.isNaN()) {
            node.offsetAnimatable = AnimatableFactory.create(node.initialOffset)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String = "ThumbElement(interactionSource=$interactionSource, checked=$checked, " + "animationSpec=$animationSpec)"
}
