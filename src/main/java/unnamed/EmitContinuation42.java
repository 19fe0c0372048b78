/*
 * Frame for a suspended StepCollector.emit call; on resumption it stores the result and re-enters
 * emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation42 extends ContinuationImpl {
	public final StepCollector collector;
	public Object result;
	public int label;
	public StepRecord record;

	public EmitContinuation42(StepCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks the frame as a resumption rather than a fresh call.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
