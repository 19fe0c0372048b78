/*
 * Holds the suspended state for SettingsHolder.execute. invokeSuspend stores the resumed result,
 * sets the label's sign bit to mark a resumption and then re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
   public int spilledInt;
   public int label;
   public Object result;
   public final SettingsHolder owner;

   public InvokeSuspendContinuation(SettingsHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(0, this);
   }
}
