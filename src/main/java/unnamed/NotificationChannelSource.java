/*
 * An empty Java interface with no declared methods for implementers.
 */
package unnamed;

public interface NotificationChannelSource {
}
