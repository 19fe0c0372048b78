/*
 * An annotation with no members, using default retention and targets.
 */
package unnamed

annotation class MustReturn
