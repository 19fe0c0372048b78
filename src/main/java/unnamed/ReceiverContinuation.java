/*
 * Continuation frame for a suspending receive call: on resumption it stores the result, sets
 * label's top bit, and calls receiver.receive again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Receiver receiver;

   public ReceiverContinuation(Receiver receiver, Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.receive(null, this);
   }
}
