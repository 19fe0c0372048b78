/*
 * Declares SerializableType, a memberless annotation with Kotlin's default retention and targets.
 */
package unnamed

annotation class SerializableType
