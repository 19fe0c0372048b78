/*
 * Abstract source of a single long timestamp that subclasses supply.
 */
package unnamed;

public abstract class TimestampSource2 {
    public abstract long getTimestamp();
}
