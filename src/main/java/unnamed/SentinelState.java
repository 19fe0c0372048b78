/*
 * Two distinct marker instances with no state of their own, told apart only by identity.
 */
package unnamed;

public final class SentinelState extends MarkerState {

    public static final SentinelState FIRST = new SentinelState();

    public static final SentinelState SECOND = new SentinelState();
}
