/*
 * Holds two state flows, each starting at null. Each flow is exposed through two fields that point
 * to the same object, so a value set through either field is seen through the other.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder9 {
    public final MutableStateFlow firstMutableState;
    public final MutableStateFlow firstState;
    public final MutableStateFlow secondMutableState;
    public final MutableStateFlow secondState;

    public StateHolder9() {
        MutableStateFlow firstFlow = StateFlowKt.MutableStateFlow(null);
        this.firstMutableState = firstFlow;
        this.firstState = firstFlow;
        MutableStateFlow secondFlow = StateFlowKt.MutableStateFlow(null);
        this.secondMutableState = secondFlow;
        this.secondState = secondFlow;
    }
}
