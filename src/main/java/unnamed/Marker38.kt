/*
 * Declares an annotation class with no members and no target of its own.
 */
package unnamed

annotation class Marker38
