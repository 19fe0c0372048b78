/*
 * Repeats a delegate animation for a set number of iterations, either restarting or mirroring each
 * cycle. Cycle length (the delegate's d() plus b(), in milliseconds) and the start offset are kept
 * in nanoseconds. f and g fold play time into one cycle before asking the delegate, and c gives
 * the total duration.
 */
package unnamed;

public final class RepeatableTransition implements zgl {
    public final int iterations;
    public final ygl delegate;
    public final mjf repeatMode;

    public final long cycleNanos;
    public final long startOffsetNanos;

    public RepeatableTransition(int iterations, ygl delegate, mjf repeatMode, long startOffset) {
        this.iterations = iterations;
        this.delegate = delegate;
        this.repeatMode = repeatMode;
        if (iterations < 1) {
            sq.t("Iterations count can't be less than 1");
            throw null;
        }
        long durationMillis = delegate.d() + delegate.b();
        // For example, d() 200 and b() 100 give a 300 ms cycle, which is 300,000,000 ns.
        this.cycleNanos = durationMillis * 1000000L;
        this.startOffsetNanos = startOffset * 1000000L;
    }

    @Override
    public final long c(j10 initialValue, j10 targetValue, j10 initialVelocity) {
        // Example: 3 iterations of a 300 ms cycle with a 50 ms offset last 850 ms.
        return (this.iterations * this.cycleNanos) - this.startOffsetNanos;
    }

    @Override
    public final j10 f(long playTimeNanos, j10 initialValue, j10 targetValue, j10 initialVelocity) {
        long cycleTimeNanos = getCycleTimeNanos(playTimeNanos);
        j10 lastSegmentValue = getLastSegmentValue(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.delegate.f(cycleTimeNanos, initialValue, targetValue, lastSegmentValue);
    }

    @Override
    public final j10 g(long playTimeNanos, j10 initialValue, j10 targetValue, j10 initialVelocity) {
        long cycleTimeNanos = getCycleTimeNanos(playTimeNanos);
        j10 lastSegmentValue = getLastSegmentValue(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.delegate.g(cycleTimeNanos, initialValue, targetValue, lastSegmentValue);
    }

    public final long getCycleTimeNanos(long playTimeNanos) {
        if (playTimeNanos + this.startOffsetNanos <= 0) {
            return 0L;
        }
        long playTimeNanosOffset = playTimeNanos + this.startOffsetNanos;
        long cycleNanos = this.cycleNanos;
        // Play time past the end is clamped into the last iteration.
        long iteration = Math.min(playTimeNanosOffset / cycleNanos, this.iterations - 1L);
        // Odd iterations run backwards unless the mode restarts each cycle
        if (this.repeatMode == mjf.Restart || iteration % 2 == 0) {
            return playTimeNanosOffset - (iteration * cycleNanos);
        }
        // Mirrored example: a 300 ms cycle and an offset play time of 450 ms give iteration 1, so
        // the delegate sees 600 - 450 = 150 ms.
        long cycleStart = cycleNanos * (iteration + 1);
        return cycleStart - playTimeNanosOffset;
    }

    public final j10 getLastSegmentValue(long playTimeNanos, j10 initialValue, j10 initialVelocity, j10 targetValue) {
        // After the first cycle, the delegate gets the value f gives at the first cycle's end
        // instead of the initial velocity; that inner call fails this test, so it recurses only
        // once.
        if (playTimeNanos + this.startOffsetNanos > this.cycleNanos) {
            long lastPlayTime = this.cycleNanos - this.startOffsetNanos;
            return f(lastPlayTime, initialValue, targetValue, initialVelocity);
        }
        return initialVelocity;
    }
}
