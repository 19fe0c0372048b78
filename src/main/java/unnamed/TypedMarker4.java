/*
 * Package-private generic marker interface with no members; no method uses its type parameter T.
 */
package unnamed;

interface TypedMarker4<T> {
}
