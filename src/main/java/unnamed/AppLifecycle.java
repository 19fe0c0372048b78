/*
 * An empty interface with no members and no supertypes.
 */
package unnamed;

public interface AppLifecycle {
}
