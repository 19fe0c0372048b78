/*
 * State object for a suspended FlowTransform.transform call: it holds saved items, the transform,
 * an int local, the resumed result and the step label, and resuming calls transform again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
   public TransformItem L$0;
   public FlowTransform L$1;
   public TransformItem L$2;
   public int I$0;
   public Object result;
   public int label;
   public final FlowTransform this$0;

   public TransformContinuation(FlowTransform owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label lets transform tell a resumed call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.transform(null, this);
   }
}
