/*
 * An interface with no declared members; implementing it needs no methods.
 */
package unnamed;

public interface PlaceRepository {
}
