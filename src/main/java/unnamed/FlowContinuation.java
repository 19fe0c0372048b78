/*
 * Resumes a suspended FlowSource.collect call: it keeps the value it is resumed with and a state
 * label, then calls collect again, passing itself as the continuation so the call can continue
 * from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FlowSource.collect.
public final class FlowContinuation extends ContinuationImpl {
	public FlowContinuation(FlowSource instance, Continuation completion) {
		super(completion);
		this.instance = instance;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks the label so the next collect call can tell it is resuming
		// this object rather than starting afresh.
		this.label |= Integer.MIN_VALUE;
		return this.instance.collect(null, this);
	}

	public Object result;
	public int label;
	public final FlowSource instance;
}
