/*
 * Package-private interface with no members, usable only inside the unnamed package.
 */
package unnamed;

interface TypeMarker5 {
}
