package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend functions that ItemFlowContinuation, LoadContinuation resume. */
public interface ItemFlow extends FlowCollector<Object> {
    Object load(Object value, Continuation<?> continuation);
}
