/*
 * Keeps per-item layout bounds, offset animatables and item animators for a drag-to-reorder list,
 * all created with itemCount entries and addressed by the same index. When a drag ends,
 * animateItemSwap compares the dragged item's displaced top with its resting top to choose a
 * target slot. It then animates the item into that slot and reports the move through onMove, or
 * animates it back to zero offset. Gesture and offset state are mutable values that this method
 * clears as it finishes.
 */
package unnamed

class ReorderableListState(itemCount: Int, itemSpacing: Float, val itemCountProvider: () -> Int, val onMove: (Int, Int) -> Unit, animationScope: AnimationScope, density: DensityProvider) {
    /**
     * Each item starts with top 0 and height 0.
     */
    val itemLayouts: ArrayList<ItemBounds> = ArrayList<ItemBounds>(itemCount).apply {
        repeat(itemCount) { add(ItemBounds(0f, 0)) }
    }
    /**
     * Kept the same length as itemLayouts so one index refers to the same item in every
     * collection.
     */
    val offsetAnimatables: SlotHolder<OffsetAnimatable> = SlotHolder<OffsetAnimatable>().apply {
        addAll(MutableList(itemCount) { offsetAnimatable(0f) })
    }
    val dragGestureState: MutableValue<Any?> = mutableValueOf(null)
    val dragOffsetState: MutableValue<Any?> = mutableValueOf(null)
    val draggedItemState: DerivedValue = derivedValueOf(DragStateLambda(this, 2.toByte()))
    val itemAnimators: SlotHolder<ItemAnimator> = SlotHolder<ItemAnimator>().apply {
        addAll(MutableList(itemCount) { index -> ItemAnimator(ItemOffsetCalculator(this@ReorderableListState, index, animationScope, itemSpacing)) })
    }

    /**
     * Suspends until the settle animation finishes; onMove runs only when a target slot was found.
     */
    suspend fun animateItemSwap(draggedIndex: Int, velocity: Float) {
        val top = itemLayouts[draggedIndex].top
        val bottom = itemLayouts[draggedIndex].top + itemLayouts[draggedIndex].height
        val height = itemLayouts[draggedIndex].height
        // The dragged top is the resting top plus the animated offset; top 100 with offset -30
        // gives 70, which lies above and so searches upward.
        val dragTop = offsetAnimatables[draggedIndex].valueState.value + itemLayouts[draggedIndex].top
        val dragBottom = height + dragTop

        val swapCondition: ((Int, ItemBounds) -> Boolean)? = when {
            dragTop < top -> SwapCondition(draggedIndex, dragTop, top, 0.toByte())
            dragTop > top -> SwapCondition(draggedIndex, bottom, dragBottom, 1.toByte())
            else -> null
        }

        // An upward drag tests items from first to last, a downward drag from last to first, and
        // the first item meeting the condition becomes the target; no displacement means no
        // target.
        var swapIdx: Int? = null
        if (swapCondition != null) {
            if (dragTop < top) {
                for ((i, layout) in itemLayouts.withIndex()) {
                    if (swapCondition(i, layout)) {
                        swapIdx = i
                        break
                    }
                }
            } else if (dragTop > top) {
                for (i in itemLayouts.indices.reversed()) {
                    if (swapCondition(i, itemLayouts[i])) {
                        swapIdx = i
                        break
                    }
                }
            }
        }

        // Gesture state is cleared before animating, while offset state stays set until the
        // animation finishes.
        dragGestureState.value = null
        if (swapIdx == null) {
            // If no swap is happening, animate back to original position
            offsetAnimatables[draggedIndex].animateTo(0f, ReorderDefaults.animationSpec, velocity)
            dragOffsetState.value = null
            return
        }

        // Calculate adjusted offset
        var adjustedOffset = itemLayouts[swapIdx].top - itemLayouts[draggedIndex].top
        // A downward move aligns bottoms instead of tops; with the dragged item at top 0 and
        // height 50 and the target at top 60 and height 80, the offset becomes 140 minus 50, so
        // 90.
        if (adjustedOffset > 0f) {
            adjustedOffset = (itemLayouts[swapIdx].top + itemLayouts[swapIdx].height) - (itemLayouts[draggedIndex].top + itemLayouts[draggedIndex].height)
        }

        // Animate the offset after swap
        offsetAnimatables[draggedIndex].animateTo(adjustedOffset, ReorderDefaults.animationSpec, velocity)

        // Perform the swap
        onMove(draggedIndex, swapIdx)
        // Cleared after onMove, so the list order has already changed when the offset state reads
        // null.
        dragOffsetState.value = null
    }
}
