/*
 * An empty interface: it declares no members and extends nothing.
 */
package unnamed;

public interface AnalyticsService {
}
