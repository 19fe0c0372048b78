/*
 * Suspension frame for ServiceHost.restart. It holds the receiver, the cursor state and the mutex
 * across suspensions, and on resumption passes itself back into restart.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartContinuation extends ContinuationImpl {
  public ServiceHost receiver;
  public Cursor2 state;
  public kotlinx.coroutines.sync.Mutex store;
  public Object result;
  public int label;
  public final ServiceHost owner;

  public RestartContinuation(ServiceHost owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the high bit of label before re-entering restart; the low bits keep the resume point.
    this.label |= 0x80000000;
    return owner.restart(null, this);
  }
}
