/*
 * Resumes a suspended store.deleteAuthId call: it records the result, sets the label's sign bit
 * and calls again. The suspension marker is passed through, and a finished value is boxed with
 * ResultBoxing.boxResult.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation15 extends ContinuationImpl
{

	public Object result;

	public int label;

	public final BlockstoreStore store;

	public SuspendContinuation15(BlockstoreStore blockstoreClient, Continuation continuation)
	{
		super(continuation);
		store = blockstoreClient;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		label |= 0x80000000;
		obj = store.deleteAuthId(this);
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
		{
			return obj;
		}
		else
		{
			return ResultBoxing.boxResult(obj);
		}
	}
}
