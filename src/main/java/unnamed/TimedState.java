/*
 * Extends GeometryUtils with a mutable long timestamp field.
 */
package unnamed;

public final class TimedState extends GeometryUtils {
    public long timestamp;
}
