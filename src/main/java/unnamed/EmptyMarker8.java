/*
 * Package-private interface with no members, so implementing it adds only a type and no behaviour.
 */
package unnamed;

interface EmptyMarker8 {
}
