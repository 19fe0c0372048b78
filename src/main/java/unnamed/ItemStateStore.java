/*
 * Keeps an observable list of SensorBattery items, starting empty, and hands out a read-only view
 * of it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the current list of items as an observable state.
 */
public final class ItemStateStore implements ItemStateSource {
    public final MutableStateFlow state = StateFlows.mutableOf(EmptyListHolder.INSTANCE);
    public final ReadOnlyValueFlow stateFlow = FlowAdapters.readOnly(state);

    @Override
    public final ReadOnlyValueFlow getStateFlow() {
        return stateFlow;
    }

    // Atomically drops every item whose address is in the given list
    public final void removeItems(List detections) {
        detections.getClass();
        MutableStateFlow mutableStateFlow = this.state;
        // Retries until no other writer changed the state between the read and compareAndSet; each
        // pass rebuilds the filtered list from the fresh value.
        while (true) {
            Object value = mutableStateFlow.getValue();
            List list = (List) value;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                // Matching uses the list's contains, so addresses are compared with equals.
                if (!detections.contains(((SensorBattery) obj).address)) {
                    arrayList.add(obj);
                }
            }
            if (mutableStateFlow.compareAndSet(value, arrayList)) {
                return;
            }
        }
    }
}
