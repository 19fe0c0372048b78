/*
 * Continuation frame for TourPointStore.replaceAll; on resume it calls the method again with
 * itself and boxes a finished value.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation20 extends ContinuationImpl {
  public Object result;
  public int label;
  public final /* synthetic */ TourPointStore this$0;

  public ResultContinuation20(TourPointStore store, Continuation completion) {
    super(completion);
    this.this$0 = store;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object outcome = this.this$0.replaceAll(0L, this, null);
    // The suspended marker is passed through unchanged, and only a completed value goes through
    // boxResult.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
  }
}
