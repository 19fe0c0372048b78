/*
 * Each call to scheduleUpdate with a higher version is recorded, and this runnable is submitted
 * only if no run is pending, so a burst of updates becomes one executor task. run delivers the
 * current valueRef content when it differs from the last delivery. It then loops while newer
 * versions arrived meanwhile. The monitor guards latestVersion and scheduled.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dispatches only the latest value on an executor and suppresses duplicate deliveries.
 */
public final class LatestValueDispatcher implements Runnable {
    /**
     * Starting lastValue: an object equal only to itself, so the first value read is delivered.
     */
    public static final Object UNSET = new Object();

    public final AtomicReference valueRef;
    public final Executor executor;
    public final e9c.a callback;
    public final AtomicBoolean active = new AtomicBoolean(true);

    public Object lastValue = UNSET;
    public int latestVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(
            AtomicReference valueRef,
            Executor executor,
            e9c.a callback
    ) {
        this.valueRef = valueRef;
        this.executor = executor;
        this.callback = callback;
    }

    public final void scheduleUpdate(int version) {
        synchronized (this) {
            if (!active.get()) {
                return;
            }

            // Stale or repeated versions are dropped; for example, after version 5, calls with 4
            // or 5 return here.
            if (version <= latestVersion) {
                return;
            }

            latestVersion = version;
            // A run that is pending or in progress picks up the new latestVersion on its recheck,
            // so no second task is submitted.
            if (scheduled) {
                return;
            }

            scheduled = true;
        }

        try {
            executor.execute(this);
        } catch (Throwable throwable) {
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        boolean hasValue;
        Object value;
        int observedVersion;

        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }

            value = valueRef.get();
            observedVersion = latestVersion;
        }

        while (true) {
            // Consecutive equal values are delivered once. A changed value goes to onError(null)
            // when it is an st0 and to callback.a otherwise.
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                hasValue = value instanceof st0;
                if (hasValue) {
                    callback.onError(null);
                } else {
                    callback.a(value);
                }
            }

            synchronized (this) {
                // scheduled is cleared under the same lock as this version check, so an update
                // arriving after delivery triggers another pass or a new task and is not lost.
                if (observedVersion != latestVersion && active.get()) {
                    value = valueRef.get();
                    observedVersion = latestVersion;
                    continue;
                }

                scheduled = false;
                return;
            }
        }
    }
}
