// Written from its callers (RetryContinuation resumes its retry). SourceNode, a library copy that stays out, also names a StateMachine; that may be another meaning.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object retry(Object value, Continuation<?> continuation);
}
