package unnamed;

public final class SuspendingContinuation3 extends Continuation3 {
   public Object result;
   public int label;
   public final DetailFlowCollector collector;

   public SuspendingContinuation3(DetailFlowCollector collector, Continuation2 continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
