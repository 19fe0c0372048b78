package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend functions that CollectContinuation8, EmitContinuation40 resume. */
public interface FlowOwner extends FlowCollector<Object>, Flow<Object> {
}
