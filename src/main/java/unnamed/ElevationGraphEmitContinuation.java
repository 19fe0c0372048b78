/*
 * Stores the collector, the last resumed result and a label, and on resume calls emit again with
 * itself so that the collector continues.
 */
package unnamed;

import com.brinefen.tour.elevationGraph.ui.GraphFieldCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation used while GraphFieldCollector.emit is suspended.
public final class ElevationGraphEmitContinuation extends ContinuationImpl {
  public final GraphFieldCollector collector;

  public ElevationGraphEmitContinuation(GraphFieldCollector collector2, SuspendContinuation completion) {
    super(completion);
    this.collector = collector2;
  }

  public Object result;

  public int label;

  @Override
  public final Object invokeSuspend(Object $result) {
      this.result = $result;
     // Setting the sign bit on label marks this call to emit as a resume rather than a fresh call.
     this.label |= Integer.MIN_VALUE;
     return this.collector.emit(null, this);
  }
}
