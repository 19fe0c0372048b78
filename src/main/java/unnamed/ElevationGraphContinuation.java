package unnamed;

import com.brinefen.tour.elevationGraph.ui.GraphFieldCollector;

public final class ElevationGraphContinuation extends Continuation3 {
   public final GraphFieldCollector owner;
   public int label;
   public Object result;

   public ElevationGraphContinuation(GraphFieldCollector collector, Continuation2 completion) {
      super(completion);
      this.owner = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set before emit is re-entered. The resumed value travels in result, not in
      // the first argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
