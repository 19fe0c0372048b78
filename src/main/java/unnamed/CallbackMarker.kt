/*
 * Declares an annotation class with no parameters, usable only as a plain marker.
 */
package unnamed

annotation class CallbackMarker
