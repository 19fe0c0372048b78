package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowHolder implements MarkerState {
    public final MutableStateFlow stateFlow;

    public StateFlowHolder() {
        super();
        this.stateFlow = BrushFactory.createStateFlow(EmptyList.INSTANCE);
    }

    @Override
    public final ValueProvider2 getFlow() {
        return this.stateFlow;
    }
}
