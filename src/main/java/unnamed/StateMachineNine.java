/*
 * Coroutine state object for a suspended KindedSuspendCall.run call: on resume it stores the
 * result, sets the sign bit of label and calls run again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineNine extends ContinuationImpl {
   public Object result;
   public int label;
   public final KindedSuspendCall call;

   public StateMachineNine(KindedSuspendCall call, Continuation completion) {
      super(completion);
      this.call = call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.call.run(null, this);
   }
}
