/*
 * Declares a package-private interface with no members, so implementing it adds no methods.
 */
package unnamed;

interface EmptyMarker10 {}
