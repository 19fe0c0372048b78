/*
 * Runs one of two suspend selection steps for an item on a SelectionViewModel, and both steps end
 * by calling finish on the StateKey. The public constructors differ only in parameter order, which
 * picks the step: putting the lock first gives kind 0, putting the view model first gives kind 1.
 * Kind 0 runs SelectionScopeBlock in a new coroutine scope, and kind 1 applies the item directly.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class SelectionCoroutine private constructor(
    private val kind: Byte,
    private val viewModel: SelectionViewModel,
    private val item: Any,
    private val lock: StateKey,
) : suspend () -> Unit {
    constructor(
        lock: StateKey,
        viewModel: SelectionViewModel,
        item: Any,
    ) : this(0.toByte(), viewModel, item, lock)

    constructor(
        viewModel: SelectionViewModel,
        item: Any,
        lock: StateKey,
    ) : this(1.toByte(), viewModel, item, lock)

    override suspend fun invoke() {
        when (kind) {
            0.toByte() -> {
                coroutineScope(
                    SelectionScopeBlock(
                        viewModel,
                        item,
                        lock,
                        null,
                    ),
                )
                // coroutineScope returns only after the block and its children complete, so finish
                // follows all of that work.
                lock.finish()
            }
            else -> {
                viewModel.cancelPending()
                val localCurrent = viewModel.currentValue
                viewModel.lastFrameTime = Long.MIN_VALUE
                viewModel.setProgress(0f)
                // Target is checked before current, so an item equal to both yields -4; -3 means
                // it matched neither.
                val staging: Float =
                    when (item) {
                        viewModel.targetValue.getValue() -> {
                            -4f
                        }
                        localCurrent.getValue() -> {
                            -5f
                        }
                        else -> {
                            -3f
                        }
                    }
                lock.updateValue(item)
                lock.setTime(0L)
                localCurrent.setValue(item)
                viewModel.setProgress(0f)
                viewModel.onValueSelected(item)
                lock.setStatus(staging)
                // Only settle when the item is neither the target nor the current value.
                if (staging == -3f) {
                    viewModel.settle()
                }
                lock.finish()
            }
        }
    }
}
