package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

public final class PowerStateFlow implements SharedFlowSource {
    public final SharedFlow powerFlow;
    public final SharedFlow state;

    public PowerStateFlow(SignalRepository signalRepository, TourScope scope) {
        SensorType sensorType = SensorType.Power;
        this.powerFlow = signalRepository.getSignal(sensorType).flow;
        DispatchingFunction1 transform = new DispatchingFunction1((byte) 7);
        MappedFlow mapped = new MappedFlow(this.powerFlow, null, transform);
        FlowWrapper wrapped = new FlowWrapper(mapped);
        long interval = SensorDefaults.forType(sensorType).interval;
        ColdFlow limited = FlowOperators.transform(wrapped, new IntervalLambda(interval, null));
        this.state = FlowSharing.share(limited, scope, SharingStart.whileSubscribed(1, 0L), 1);
    }

    @Override
    public final SharedFlow getFlow() {
        return this.state;
    }
}
