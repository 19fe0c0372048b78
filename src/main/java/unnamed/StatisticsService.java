/*
 * Marker interface with no members that gives its implementers no behaviour.
 */
package unnamed;

public interface StatisticsService {
}
