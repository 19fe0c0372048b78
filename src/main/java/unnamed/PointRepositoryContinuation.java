/*
 * Coroutine continuation frame for PointRepository.fetchFromApi; it stores the resumed result and
 * calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointRepositoryContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final /* synthetic */ PointRepository this$0;

  public PointRepositoryContinuation(PointRepository repository, Continuation completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks the call as a resumption of this frame rather than a
    // fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.fetchFromApi(null, this);
  }
}
