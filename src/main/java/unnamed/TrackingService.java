/*
 * An empty interface declaring no methods or constants for implementers.
 */
package unnamed;

public interface TrackingService {
}
