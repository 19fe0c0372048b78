/*
 * Continuation that stores the result of a suspended step and hands control back to the outer
 * coroutine's resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation25 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProgressCoroutine outer;

   public SuspendContinuation25(ProgressCoroutine outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells resume that this is a resumption, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.outer.resume(this);
   }
}
