/*
 * Declares BindingMarker, an annotation class that takes no parameters.
 */
package unnamed

annotation class BindingMarker
