/*
 * Continuation frame for a suspended call to session.run. On resume it stores the incoming result,
 * sets the top bit of label and calls run again with this frame. It returns the suspended marker
 * unchanged, or the boxed outcome when run completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaptureSessionBase session;

   public ResultContinuation2(CaptureSessionBase session, Continuation completion) {
      super(completion);
      this.session = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the top bit; all other bits of label keep their value.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.session.run(null, null, this);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         // Passed through as is, so the caller sees the suspension too.
         return outcome;
      } else {
         // A completed outcome goes through boxResult before it is returned.
         return ResultBoxing.boxResult(outcome);
      }
   }
}
