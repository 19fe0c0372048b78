/*
 * Package-private marker interface that declares no members or constants.
 */
package unnamed;

interface Marker23 {
}
