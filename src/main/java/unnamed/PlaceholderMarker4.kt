/*
 * An annotation class with no parameters, so its uses carry no values.
 */
package unnamed

annotation class PlaceholderMarker4
