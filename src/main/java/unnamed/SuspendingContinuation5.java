package unnamed;

public final class SuspendingContinuation5 extends tb3 {
   public Object result;
   public final FlowProducer owner;
   public int label;

   public SuspendingContinuation5(final FlowProducer producer, final sb3 continuation) {
      super(continuation);
      this.owner = producer;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so that produce resumes this continuation instead of starting
      // again.
      label |= Integer.MIN_VALUE;
      return owner.produce(null, this);
   }

}
