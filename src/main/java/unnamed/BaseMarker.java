/*
 * An empty Java interface; implementing it requires no methods at all.
 */
package unnamed;

public interface BaseMarker {
}
