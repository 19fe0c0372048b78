/*
 * Generic marker interface with one type parameter and no members.
 */
package unnamed

interface TypedSource<T>
