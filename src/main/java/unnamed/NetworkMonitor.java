/*
 * An empty Java interface that declares no methods for implementers.
 */
package unnamed;

public interface NetworkMonitor {
}
