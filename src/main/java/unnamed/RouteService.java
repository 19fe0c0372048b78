/*
 * Declares an interface with no members, usable as a supertype.
 */
package unnamed;

public interface RouteService {
}
