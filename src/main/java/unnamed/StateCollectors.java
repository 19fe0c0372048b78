// Written from its callers (SearchFragment): Compose's collectAsState for callers that pass the composer themselves.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollectors {
    private StateCollectors() {
    }

    /** The state flow's values as Compose state, collected in the composition's context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** The flow's values as Compose state, starting at initial; mask marks the arguments left at their default. */
    public static <T> State<T> collectWithInitial(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, mask);
    }

    /** collectAsState under the peak finder view model's name. */
    public static <T> State<T> collect(StateFlow<? extends T> flow, Composer composer, int changed) {
        return collectAsState(flow, composer, changed);
    }

    /** collectWithInitial under the peak finder view model's name. */
    public static <T> State<T> collectFlow(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return collectWithInitial(flow, initial, context, composer, changed, mask);
    }
}
