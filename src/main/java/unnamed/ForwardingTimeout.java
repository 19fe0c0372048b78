/*
 * Timeout that passes every deadline and timeout call to a delegate Timeout that can be replaced,
 * and returns whatever the delegate returns.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * The field is not final, so the target can be swapped after construction; each call goes to
     * whichever delegate is current at that moment.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        // getClass forces a NullPointerException at construction when timeout is null.
        timeout.getClass();
        this.delegate = timeout;
    }

    @Override
    public final Timeout clearDeadline() {
        // The delegate's result is returned, not this wrapper, so chained calls continue on the
        // delegate.
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadline(long j) {
        return this.delegate.deadline(j);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long j) {
        // MILLISECONDS is touched only as a null check; j goes to the delegate unchanged, with no
        // unit conversion here.
        TimeUnit.MILLISECONDS.getClass();
        return this.delegate.timeout(j);
    }
}
