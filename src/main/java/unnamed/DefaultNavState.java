/*
 * Concrete NavStateBase with no members of its own, so all behaviour comes from the base class.
 */
package unnamed;

public final class DefaultNavState extends NavStateBase {
}
