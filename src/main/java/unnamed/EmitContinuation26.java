/*
 * Continuation for SettingsFlowMapper.emit: it stores the label and result of a suspended call
 * and, when resumed, calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation26 extends ContinuationImpl {
   public int label;
   public Object result;
   public final SettingsFlowMapper owner;

   public EmitContinuation26(SettingsFlowMapper owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The value argument is null on re-entry; emit works from the saved label and result.
      return this.owner.emit(null, this);
   }
}
