package unnamed;

public final class DeadlineTicker implements Deadline {

    public long deadlineNanos;


    public boolean infinite;

    // Remaining time in nanoseconds, unbounded when infinite
    @Override
    public final long remainingNanos() {
        return this.infinite ? Long.MAX_VALUE : Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
