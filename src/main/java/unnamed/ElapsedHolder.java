/*
 * Adds a single mutable elapsed long to FlowUtils, starting at zero.
 */
package unnamed;

public final class ElapsedHolder extends FlowUtils {
    public long elapsed;
}
