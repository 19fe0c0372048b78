/*
 * Continuation for MappingFlowCollector.emit that, besides the label and result, has slots for a
 * FlowBox and a MappingFlowCollector; on resumption it calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl {
   public int label;
   public FlowBox flow;
   public MappingFlowCollector state;
   public Object result;
   public final MappingFlowCollector owner;

   public FlowEmitContinuation7(MappingFlowCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes null as the value; emit goes on from this object's saved fields.
      return this.owner.emit(null, this);
   }
}
