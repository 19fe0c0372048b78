package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation handed to owner.execute on every resume, carrying the latest result and the flagged
 * label.
 */
public final class SuspendingCallState extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow2 owner;

   public SuspendingCallState(Flow2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
