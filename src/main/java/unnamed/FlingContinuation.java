/*
 * Holds the state of the suspending FlingHandler.fling between resumptions: invokeSuspend stores
 * the result, sets the top bit of labelState and calls fling again with 0.0F and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public FloatStateRef previousValue;
   public final FlingHandler owner;

   public FlingContinuation(FlingHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return owner.fling(0.0F, this);
   }
}
