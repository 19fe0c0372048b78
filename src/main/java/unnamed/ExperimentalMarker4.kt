/*
 * Declares a member-less annotation class, left with Kotlin's default retention and targets.
 */
package unnamed

annotation class ExperimentalMarker4
