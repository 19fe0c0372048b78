// Written from its callers (ResultCollectorContinuation resumes its a; SuspendContinuationImpl keeps one across a suspension).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultCollector {
    Object a(Object value, Continuation<?> continuation);
}
