/*
 * Marker interface that adds no members to ValueSource.
 */
package unnamed;

public interface Dispatchable extends ValueSource {
}
