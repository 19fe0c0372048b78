/*
 * Keeps the suspended state of TaskEffectCollector.showDownloadNotification: the saved fields and
 * label persist across calls, and invokeSuspend records the result, sets label's sign bit and
 * re-enters that method with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
   // Values kept across suspension points.
   public DownloadTask savedTask;
   public DownloadState savedState;
   public long savedLong;
   public double savedDouble;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final TaskEffectCollector outer;

   public FlowContinuation2(TaskEffectCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.showDownloadNotification(null, this);
   }
}
