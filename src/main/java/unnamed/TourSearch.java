/*
 * An empty interface that gives implementers no members to provide.
 */
package unnamed;

public interface TourSearch {
}
