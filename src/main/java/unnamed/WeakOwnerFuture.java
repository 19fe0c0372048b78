/*
 * Future whose completion state lives in a d7o created together with it; get, listeners, isDone
 * and cancellation all go through that object. The n2o owner is held only weakly. If a cancel
 * succeeds while the owner is still reachable, the owner's a and b fields are cleared and i(null)
 * is called on its c.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakOwnerFuture implements dgn {

  /**
   * This field encapsulates the source of completion of the {@link WeakOwnerFuture}.
   */
  public final d7o sync = new d7o(this);

  /**
   * A weak reference to the {@link n2o} associated with the future.
   */
  public final WeakReference ownerRef;

  public WeakOwnerFuture(n2o owner) {
    this.ownerRef = new WeakReference(owner);
  }

  public final void fail(Throwable cause) {
    tmn failure = new tmn(cause);
    z6g helper = j1o.f;
    d7o sync = this.sync;

    // j1o.c runs only when helper.F accepts the change from null to the failure.
    if (helper.F(sync, null, failure)) {
      j1o.c(sync);
    }
  }

  public final boolean cancel(boolean mayInterruptIfRunning) {
    n2o owner = (n2o) ownerRef.get();
    boolean cancelled = sync.cancel(mayInterruptIfRunning);

    if (cancelled && owner != null) {
      owner.a = null;
      owner.b = null;
      owner.c.i(null);
      return true;
    }

    return cancelled;
  }

  public final void g(Runnable r, Executor e) {
    sync.g(r, e);
  }

  public final Object get() throws InterruptedException {
    return sync.get();
  }

  public final boolean isCancelled() {
    // Cancellation is detected by sync.a being an oin, not by a separate flag.
    return sync.a instanceof oin;
  }

  public final boolean isDone() {
    return sync.isDone();
  }

  public final String toString() {
    return sync.toString();
  }

  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    return sync.get(timeout, unit);
  }
}
