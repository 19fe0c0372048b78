/*
 * A sub-interface of NavigationKey that adds no members.
 */
package unnamed;

public interface NavigationTarget2 extends NavigationKey {
}
