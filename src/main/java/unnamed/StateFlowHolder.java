package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowHolder implements MarkerState {
    public final MutableStateFlow stateFlow;

    public StateFlowHolder() {
        super();
        this.stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }

    @Override
    public final StateFlow getContent() {
        return this.stateFlow;
    }
}
