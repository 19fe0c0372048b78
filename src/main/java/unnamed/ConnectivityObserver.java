/*
 * Declares an empty interface, so implementers take on no methods.
 */
package unnamed;

public interface ConnectivityObserver {
}
