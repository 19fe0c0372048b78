package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation35 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector2 collector;

   public EmitContinuation35(FlowCollector2 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resumption, so emit continues from label instead of starting
      // over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
