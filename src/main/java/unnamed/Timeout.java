/*
 * Holds an optional absolute deadline and a relative timeout in nanoseconds. The deadline is set
 * by deadline(), cleared by clearDeadline(), and checked together with thread interruption by
 * throwIfReached. The timeout is set from milliseconds and cleared to zero.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    /**
     * Shared NoTimeout instance.
     */
    public static final NoTimeout NONE = new NoTimeout();

    /**
     * True while a deadline is set; deadlineNanoTime is meaningful only then.
     */
    public boolean deadlineNanos;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.deadlineNanos = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    public long deadlineNanoTime() {
        if (this.deadlineNanos) {
            return this.deadlineNanoTime;
        }
        // Throws when no deadline is set.
        Logger3.throwIllegalStateMessage("No deadline");
        return 0;
    }

    public Timeout deadline(long deadline) {
        this.deadlineNanos = true;
        this.deadlineNanoTime = deadline;
        return this;
    }

    public boolean hasDeadline() {
        return this.deadlineNanos;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // The subtraction keeps the check valid across nanoTime wraparound. Interruption is
        // checked first, so it is reported before an expired deadline.
        if (this.deadlineNanos && this.deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;

        unit.getClass();

        if (timeout < 0) {
            // Negative values are rejected, while 0 is allowed.
            Logger3.throwIllegalArgumentFromObject(HashUtil.concat(timeout, "timeout < 0: "));
            return null;
        }
        // For example, 1500 ms is stored as 1,500,000,000 ns.
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }
}
