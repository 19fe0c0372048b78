/*
 * Suspension record for the collector's emit call: it keeps the resumed result and the state
 * label, and invokeSuspend re-enters emit with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public CollectContinuation3(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
