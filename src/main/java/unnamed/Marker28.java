/*
 * Package-private interface that declares no members of any kind.
 */
package unnamed;

interface Marker28 {
}
