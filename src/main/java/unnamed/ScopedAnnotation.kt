/*
 * Declares a Kotlin annotation with no members, using the default retention and targets.
 */
package unnamed

annotation class ScopedAnnotation
