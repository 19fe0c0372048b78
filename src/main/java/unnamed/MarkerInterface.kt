/*
 * Extends ColorBlender without members, carrying only the TypeMarker annotation.
 */
package unnamed

@TypeMarker
interface MarkerInterface : ColorBlender
