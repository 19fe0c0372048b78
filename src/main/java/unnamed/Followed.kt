/*
 * A marker interface: it declares no members for implementers.
 */
package unnamed

interface Followed
