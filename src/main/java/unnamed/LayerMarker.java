/*
 * Declares a ValueSource subtype that adds no members.
 */
package unnamed;

public interface LayerMarker extends ValueSource {
}
