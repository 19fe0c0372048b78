/*
 * Holds the state of a suspended collector.emit call; on resume it stores the result, sets the
 * label's sign bit and calls emit again with a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl
{

	public Object result;

	public int label;

	public final EpochCollector collector;

	public EmitContinuation22(EpochCollector epochCollector, Continuation continuation)
	{
		super(continuation);
		collector = epochCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		label |= 0x80000000;
		return collector.emit(null, this);
	}
}
