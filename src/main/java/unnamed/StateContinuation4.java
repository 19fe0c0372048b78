/*
 * Continuation for StateOwner.refresh: it stores the label and result of a suspended refresh and,
 * on resumption, calls refresh again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation4 extends ContinuationImpl {
   public int label;
   public Object result;
   public final StateOwner owner;

   public StateContinuation4(StateOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // false is passed as the flag on every re-entry; refresh continues from the saved label.
      return this.owner.refresh(false, this);
   }
}
