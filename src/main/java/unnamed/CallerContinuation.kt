// Written from its callers (SuspendContinuation11 and SourceLoadContinuation hand it to ContinuationImpl as the continuation they resume).
package unnamed

import kotlin.coroutines.Continuation

interface CallerContinuation : Continuation<Any?>
