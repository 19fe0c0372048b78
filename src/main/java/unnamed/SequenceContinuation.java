/*
 * Continuation for SequenceOwner.collect: it keeps the label and result of a suspended collect
 * and, when resumed, calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SequenceContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SequenceOwner owner;

   public SequenceContinuation(SequenceOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The collector argument is null on re-entry; collect resumes from the saved label and
      // result.
      return this.owner.collect(null, this);
   }
}
