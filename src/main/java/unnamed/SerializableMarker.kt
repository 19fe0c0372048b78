/*
 * Extends Input without adding members, so implementers gain only this extra type.
 */
package unnamed

interface SerializableMarker : Input
