/*
 * Marker interface that adds no members to ValueSource.
 */
package unnamed;

public interface MapCallbackSpec extends ValueSource {
}
