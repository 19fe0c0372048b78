/*
 * Coroutine state object for a suspended FlowWrapper2.collect call: on resume it stores the
 * result, sets the sign bit of label and calls collect again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowWrapper2 flow;

   public CollectorContinuation(FlowWrapper2 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
