/*
 * Gives access to the NavigationEventDispatcher its implementer holds.
 */
package unnamed

internal interface NavigationEventOwner {
    val navigationEventDispatcher: NavigationEventDispatcher
}
