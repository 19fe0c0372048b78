/*
 * Extends Input without adding members, giving implementers one more type to match on.
 */
package unnamed

interface SecondaryMarker : Input
