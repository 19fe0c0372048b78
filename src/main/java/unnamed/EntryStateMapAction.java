package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 of DatabaseTransaction, moved here: the given map plus a new state for entityId.
 */
public final class EntryStateMapAction implements Function1 {
	public final long entityId;

	public EntryStateMapAction(long entityId) {
		this.entityId = entityId;
	}

	@Override
	public final Object invoke(Object receiver) {
		// MapsKt.plus returns a new map and leaves the argument as it was. An existing
		// entry for this id is replaced by the new state.
		Map map = (Map) receiver;
		Long id = this.entityId;
		EntryState defaultState = EntryState.DEFAULT;
		EntryState state = EntryStates.newState();
		return MapsKt.plus(map, new Pair<>(id, state));
	}
}
