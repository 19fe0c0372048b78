/*
 * Declares only a nested Marker interface, with no members of its own.
 */
package unnamed

interface TypeHolder {
    interface Marker
}
