/*
 * Declares a Java interface that has no members of its own.
 */
package unnamed;

public interface ChannelRegistry {
}
