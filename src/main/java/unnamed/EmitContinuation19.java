/*
 * Holds resumption state for a SharedFlowCollector emit call. On resumption it stores the result,
 * sets the top bit of label, and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation19 extends ContinuationImpl {
	public Object result;
	public int label;
	public final SharedFlowCollector collector;

	public EmitContinuation19(SharedFlowCollector collector, Continuation continuation2) {
		super(continuation2);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
