/*
 * Declares an annotation class with no parameters or members.
 */
package unnamed

annotation class ComposableMarker
