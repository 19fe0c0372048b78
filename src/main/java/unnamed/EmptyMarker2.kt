/*
 * Declares an interface with no members, usable only as a tag type.
 */
package unnamed

interface EmptyMarker2
