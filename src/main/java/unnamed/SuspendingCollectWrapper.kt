package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel

public class SuspendingCollectWrapper(
    public val upstream: Producer,
    public val detailAction: UserActivityDetailViewModel,
    public val mode: Byte,
) : Producer {

    // The mode picks which StepCollector variant wraps the downstream collector.
    public override suspend fun produce(collector: FlowEmitter): Unit = when (mode.toInt()) {
        // Mode 0 selects StepCollector variant 2; any other byte, negative ones included, selects
        // variant 6.
        0 -> upstream.produce(StepCollector(collector, detailAction, 2))
        else -> upstream.produce(StepCollector(collector, detailAction, 6))
    }
}
