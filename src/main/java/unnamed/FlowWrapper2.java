package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend functions that CollectContinuation5, CollectorContinuation, FlowWrapperContinuation, MgContinuation2, SuspendResultWrapper resume. */
public interface FlowWrapper2 extends FlowCollector<Object>, Flow<Object> {
}
