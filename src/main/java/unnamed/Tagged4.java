/*
 * Package-private interface whose only member is an empty nested Tag interface.
 */
package unnamed;

interface Tagged4 {
    interface Tag {}
}
