/*
 * Declares an empty package-private interface with no members, usable only as a type within this
 * package.
 */
package unnamed;

interface Marker17 {}
