/*
 * State object for a suspended CollectFlow.collect call: it keeps the items list, the resumed
 * value and the step label, and resuming calls collect again with itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
   public List items;
   public Object value;
   public int label;
   public final CollectFlow this$0;

   public CollectContinuation2(CollectFlow owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Setting the sign bit of label lets collect tell a resumed call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
