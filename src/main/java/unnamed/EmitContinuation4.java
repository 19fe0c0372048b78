/*
 * State object for a suspended EmitCollector.emit call: it holds two saved locals, the resumed
 * result and the step label, and resuming calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
   public Object L$0;
   public EmitItem L$1;
   public Object result;
   public int label;
   public final EmitCollector this$0;

   public EmitContinuation4(EmitCollector owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label lets emit tell a resumed call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
