package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowHolder implements MarkerState {
    public final MutableStateFlow stateFlow;

    public StateFlowHolder() {
        super();
        this.stateFlow = BrushFactory.createStateFlow(EmptyList.INSTANCE);
    }

    @Override
    public final StateFlow getFlow() {
        return this.stateFlow;
    }
}
