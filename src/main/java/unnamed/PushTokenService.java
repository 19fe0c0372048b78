/*
 * An empty interface with no members to implement or call.
 */
package unnamed;

public interface PushTokenService {
}
