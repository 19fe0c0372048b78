/*
 * Continuation frame for CallExecutor.runLoop. The saved fields keep an executor, a list and a
 * flag across a suspension. On resume, invokeSuspend stores the result, sets the top bit of label
 * and calls runLoop again with 0L, null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumableCall extends ContinuationImpl {
   public CallExecutor savedExecutor;
   public List savedList;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final CallExecutor executor;

   public ResumableCall(CallExecutor executor, Continuation completion) {
      super(completion);
      this.executor = executor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Whatever runLoop returns, including the suspended marker, is returned unchanged.
      return CallExecutor.runLoop(this.executor, 0L, null, this);
   }
}
