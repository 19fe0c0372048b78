/*
 * Groups two empty marker interfaces, one generic, one plain.
 */
package unnamed

interface NestedContracts {
  interface TypedMarker<T>
  interface Marker
}
