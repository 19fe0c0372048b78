/*
 * Package-private interface that declares no members at all.
 */
package unnamed;

interface EmptyMarker9 {
}
