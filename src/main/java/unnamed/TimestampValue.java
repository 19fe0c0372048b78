/*
 * EntryValue that carries one long value, set in the constructor.
 */
package unnamed;

public final class TimestampValue extends EntryValue {
    public final long value;

    public TimestampValue(long j) {
        this.value = j;
    }
}
