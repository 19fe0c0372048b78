/*
 * An empty Java interface, usable only as a type marker.
 */
package unnamed;

public interface NetworkStateSource {
}
