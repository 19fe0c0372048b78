/*
 * A Flow that forwards collection to upstream, wrapping the downstream collector in a
 * StepCollector tied to detailAction. Mode 0 selects kind 2 and every other mode selects kind 6.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SuspendingCollectWrapper(
    public val upstream: Flow<Any?>,
    public val detailAction: UserActivityDetailViewModel,
    public val mode: Byte,
) : Flow<Any?> {

    // The mode picks which StepCollector variant wraps the downstream collector.
    public override suspend fun collect(collector: FlowCollector<Any?>): Unit = when (mode.toInt()) {
        0 -> upstream.collect(StepCollector(collector, detailAction, 2))
        else -> upstream.collect(StepCollector(collector, detailAction, 6))
    }
}
