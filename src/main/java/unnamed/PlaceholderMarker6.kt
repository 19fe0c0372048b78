/*
 * Declares an annotation taking no arguments, with Kotlin's default retention.
 */
package unnamed

annotation class PlaceholderMarker6
