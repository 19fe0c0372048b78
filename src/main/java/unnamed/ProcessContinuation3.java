/*
 * Holds the suspended state of Processor.process: the entries and items lists, the last resumed
 * result, and the state label. invokeSuspend re-enters process with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation3 extends ContinuationImpl {
   public List entries;
   public Object result;
   public final Processor owner;
   public ArrayList items;
   public int label;

   public ProcessContinuation3(final Processor processor, final Continuation continuation) {
      super(continuation);
      this.owner = processor;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      // The sign bit marks a resumption, so process continues from the saved label instead of
      // starting over.
      label |= Integer.MIN_VALUE;
      this.result = result;
      Object outcome = this.owner.process(null, false, false, this);
      // The suspension marker is passed through unchanged. Any other outcome is wrapped by
      // ResultBoxing.boxResult before it is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
   }
}
