package unnamed

class AdjustFloatLambda(
    private val motionmode: Byte,
    private val stepview: ReorderableListState,
    private val fragment: Int,
    private val toolbar: Float
) {

    suspend operator fun invoke() {
        // Non-zero modes treat toolbar as an absolute target rather than an offset, animating with
        // itemAnimationSpec.
        when (motionmode) {
            // Shifts the item's animator by the given amount at once.
            0.toByte() -> stepview.itemAnimators[fragment].snapTo(stepview.itemAnimators[fragment].value + toolbar)
            else -> stepview.itemAnimators[fragment].animateTo(toolbar, itemAnimationSpec)
        }
    }
}
