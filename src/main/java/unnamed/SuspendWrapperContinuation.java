/*
 * Continuation frame for a suspending call on a ContinuationOwner: on resumption it stores the
 * result, sets label's top bit, and runs owner.resume again with itself.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContinuationOwner receiver;

   public SuspendWrapperContinuation(ContinuationOwner owner, Continuation completion) {
      super(completion);
      this.receiver = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.receiver.resume(this);
      // The suspension marker is returned unchanged so the caller also suspends; any other value
      // is boxed through ResultBoxing.boxResult.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultBoxing.boxResult(result);
   }
}
