/*
 * Continuation for WebcamImageSharer.shareWebcamImage: on resumption it stores the incoming result
 * and calls the method again, passing null arguments and itself, so the method reads its progress
 * from this object instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation5 extends ContinuationImpl {
  public Object result;
  public int label;
  public String key;
  public final WebcamImageSharer $handler;

  public SuspendingCallContinuation5(WebcamImageSharer handler, Continuation $completion) {
    super($completion);
    this.$handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // lets the suspending call reuse this continuation on re-entry
    this.label |= Integer.MIN_VALUE;
    return this.$handler.shareWebcamImage(null, null, this);
  }
}
