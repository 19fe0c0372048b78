/*
 * Builds one shared flow that combines cadence sensor readings with the power state. Each source
 * is mapped through its own DispatchingFunction1 and wrapped in a cold flow, and the two are
 * combined. A retry stage is then added, and the result is shared in the tour's scope.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

public final class CadenceFlowProvider implements ValueProvider8 {
    public final SharedFlow flow;

    public CadenceFlowProvider(SensorFlows sensorFlows, PowerStateFlow powerStateFlow, TourScope tourScope) {
        // Calling getClass() on each argument makes a null argument fail here with a
        // NullPointerException, before any flow is built.
        sensorFlows.getClass();
        powerStateFlow.getClass();
        tourScope.getClass();
        SensorType sensorType = SensorType.Cadence;
        SharedFlow cadenceFlow = sensorFlows.get(sensorType).flow;
        DispatchingFunction1 cadenceMapper = new DispatchingFunction1((byte) 4);
        int capacity = CollectorDefaults.capacity;
        cadenceFlow.getClass();
        SuspendCollector cadenceCollector = new SuspendCollector(cadenceFlow, cadenceMapper, null);
        kotlinx.coroutines.flow.Flow cadenceSource = kotlinx.coroutines.flow.FlowKt.flow(cadenceCollector);
        SharedFlow powerFlow = powerStateFlow.powerFlow;
        DispatchingFunction1 powerMapper = new DispatchingFunction1((byte) 8);
        powerFlow.getClass();
        SuspendCollector powerCollector = new SuspendCollector(powerFlow, powerMapper, null);
        kotlinx.coroutines.flow.Flow powerSource = kotlinx.coroutines.flow.FlowKt.flow(powerCollector);
        CombinedFlow combined = FlowCombiner.combine(cadenceSource, new ItemFlow(powerSource, (byte) 1));
        long timeout = SensorConfigs.getConfig(sensorType).timeoutMillis;
        // The retry stage is given the cadence sensor's configured timeoutMillis, so changing that
        // config changes this flow's retry behaviour.
        RetryingFlow retrying = FlowCombiner.retry(combined, new TimedEmitCoroutine(timeout, null));
        kotlin.time.Duration.Companion.getClass();
        this.flow = FlowSharing.shareIn(retrying, tourScope, SharingStarts.whileSubscribed(1, 0L), 1);
    }

    @Override
    public final SharedFlow get() {
        // Returns the object built in the constructor, so every caller gets the same shared flow.
        return this.flow;
    }
}
