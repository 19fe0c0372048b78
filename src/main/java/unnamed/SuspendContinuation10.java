/*
 * Resumes SuspendingTask.execute: it saves the result delivered to the continuation, flags its
 * label, and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public SuspendContinuation10(SuspendingTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks that the suspended call is being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns execute's value directly, so a further suspension passes straight through.
      return this.owner.execute(null, this);
   }
}
