/*
 * Declares an annotation with no parameters, usable only as a marker.
 */
package unnamed

annotation class OptInMarker4
