/*
 * Marker interface that extends ValueSource and adds no members of its own.
 */
package unnamed;

public interface SessionCallbacks extends ValueSource {
}
