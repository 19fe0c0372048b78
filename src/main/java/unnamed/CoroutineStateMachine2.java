package unnamed;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.sync.Mutex;

public final class CoroutineStateMachine2 extends ContinuationImpl {

   public int bitField0;
   public List items;
   public YearlyReviewStorage stateMachine;
   public Mutex sink;
   public Object result;
   public int label;
   public final YearlyReviewStorage machine;

   public CoroutineStateMachine2(YearlyReviewStorage storage, Continuation continuation) {
      super(continuation);
      this.machine = storage;

   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.machine.saveReview(0, null, this);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return ResultBoxing.boxResult(outcome);
   }
}
