/*
 * Wraps an item flow so that collecting it forwards every emission through a StepCollector tied to
 * the detail view model, passing a mode byte derived from kind.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlinx.coroutines.flow.Flow

class DetailFlowCollector(
    val flow: ItemFlow,
    val detail: UserActivityDetailViewModel,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(fr: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        var b = 0
        // Remaps kind before collecting: 0 stays 0, 1 stays 1, 2 becomes 4, and any other value
        // becomes 5, so kind 3 gives 5.
        when (kind.toInt()) {
            0 -> b = 0
            1 -> b = 1
            2 -> b = 4
            else -> b = 5
        }
        flow.collect(StepCollector(fr, detail, b.toByte()))
    }
}
