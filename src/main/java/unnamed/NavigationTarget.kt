/*
 * Sealed type whose implementations must all also be CloseableResource instances.
 */
package unnamed

sealed interface NavigationTarget : CloseableResource
