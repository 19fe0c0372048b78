/*
 * Declares UsageMarker, an annotation with no parameters that serves as a plain marker.
 */
package unnamed

annotation class UsageMarker
