/*
 * Holds the timing of a repeating task and, when schedule is called, submits it to the holder's
 * executor. The task is wrapped together with the given handler in a ScheduledRunnable.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a task at a fixed rate ({@code kind} 0) or with a fixed delay (other kinds).
 */
public final class FixedRateScheduler implements ScheduleSource {
    public final long initialDelay;
    public final long period;
    public final TimeUnit timeUnit;
    public final byte kind;
    public final ExecutorHolder executor;
    public final Runnable task;

    public FixedRateScheduler(ExecutorHolder executor, Runnable task, long initialDelay, long period,
            TimeUnit timeUnit, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(InstanceHolder handler) {
        // Fixed rate measures the period from each start, so a run that overruns is followed by
        // the next at once. Fixed delay measures it from each end. The wrapper gets kind 0 on the
        // rate path and kind 2 on the delay path.
        return kind != 0 ? executor.executor.scheduleWithFixedDelay(
                new ScheduledRunnable(executor, task, handler, (byte) 2), initialDelay, period, timeUnit)
                : executor.executor.scheduleAtFixedRate(
                        new ScheduledRunnable(executor, task, handler, (byte) 0), initialDelay, period, timeUnit);
    }
}
