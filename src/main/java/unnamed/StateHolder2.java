/*
 * Exposes a state flow that starts at on5.a, and both fields hold the same MutableStateFlow, so
 * writes through mutableState show up in getState.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder2 implements MarkerState {
	public final enh mutableState;
	public final enh state;

	public StateHolder2() {
		enh initialState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(on5.a);
		this.mutableState = initialState;
		this.state = initialState;
	}

	@Override
	public StateFlow getState() {
		return this.state;
	}
}
