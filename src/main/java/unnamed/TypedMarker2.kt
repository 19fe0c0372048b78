/*
 * Generic interface that declares no members.
 */
package unnamed

interface TypedMarker2<T> {
}
