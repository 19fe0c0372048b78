/*
 * Marker interface with a covariant type parameter B and no members.
 */
package unnamed

interface Tagged3<out B>
