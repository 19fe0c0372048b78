/*
 * Requires implementers to expose a read-only kind of type Kind.
 */
package unnamed

interface KindHolder {

    val kind: Kind

}
