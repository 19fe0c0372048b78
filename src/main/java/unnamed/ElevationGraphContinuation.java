/*
 * Suspension state for GraphFieldCollector.emit: it stores the resumed result and calls emit again
 * with itself.
 */
package unnamed;

import com.brinefen.tour.elevationGraph.ui.GraphFieldCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ElevationGraphContinuation extends ContinuationImpl {
   public final GraphFieldCollector owner;
   public int label;
   public Object result;

   public ElevationGraphContinuation(GraphFieldCollector collector, Continuation completion) {
      super(completion);
      this.owner = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so emit reuses this continuation and its label
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
