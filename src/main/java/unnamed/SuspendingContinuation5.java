/*
 * Holds the suspended state of FlowProducer.produce: the last resumed result and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
   public Object result;
   public final FlowProducer owner;
   public int label;

   public SuspendingContinuation5(final FlowProducer producer, final Continuation continuation) {
      super(continuation);
      this.owner = producer;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, and produce is re-entered with this object, which carries
      // the saved label.
      label |= Integer.MIN_VALUE;
      return owner.produce(null, this);
   }

}
