/*
 * Marker key type with a type parameter T and no members.
 */
package unnamed

interface TypedKey<T>
