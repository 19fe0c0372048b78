/*
 * Generic marker interface with no members, annotated with rh4.
 */
package unnamed

@rh4
interface TypedMarker<T>
