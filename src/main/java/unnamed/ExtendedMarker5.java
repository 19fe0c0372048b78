/*
 * Empty subtype of MarkerBase that adds no members of its own.
 */
package unnamed;

public interface ExtendedMarker5 extends MarkerBase {
}
