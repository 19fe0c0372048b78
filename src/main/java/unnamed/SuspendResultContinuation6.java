/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label, and calls
 * owner.await again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation6 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowAwaiter owner;

   public SuspendResultContinuation6(FlowAwaiter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.await(null, this);
   }
}
