/*
 * Resumes a suspended SuspendOperationHost.execute call: it keeps the value it is resumed with,
 * marks the label and calls execute again, passing itself as the continuation so the call can
 * continue from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SuspendOperationHost.execute.
public final class SuspendContinuation4 extends ContinuationImpl {
	public SuspendContinuation4(SuspendOperationHost self,
		Continuation completion
	) {
		super(completion);
		this.outerThis = self;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.outerThis.execute(null, this);
	}

	public Object result;
	public int label;
	public final SuspendOperationHost outerThis;
}
