/*
 * Sealed ListEntry subtype whose implementations must stay in this module and package.
 */
package unnamed

sealed interface NearbyItem : ListEntry
