/*
 * Pairs a remote boolean value with an optional, nullable override.
 */
package unnamed

data class AllowOffers(val remoteValue: Boolean, val override: Boolean?)
