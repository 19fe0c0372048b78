/*
 * Empty package-private interface with no members, used only to tag implementing types.
 */
package unnamed;

interface Marker15 {
}
