/*
 * Display event carrying one long timeout. Equality, printing and the text form all go through
 * DurationValues helpers instead of plain long arithmetic.
 */
package unnamed;

public final class DisplayCountdownStartRequested implements DisplayEvent {

    public final long timeout;

    public DisplayCountdownStartRequested(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Two events are equal when DurationValues.isEqual accepts their timeouts.
        return other instanceof DisplayCountdownStartRequested ? DurationValues.isEqual(this.timeout, ((DisplayCountdownStartRequested)other).timeout) : false;
    }

    @Override
    public int hashCode() {
        kotlin.time.Duration.Companion holder = kotlin.time.Duration.Companion;
        // The hash uses the raw long bits of the timeout.
        return Long.hashCode(this.timeout);
    }

    @Override
    public String toString() {
        return Formatter.concat("DisplayCountdownStartRequested(timeout=", DurationValues.format(this.timeout), ")");
    }
}
