/*
 * A ValueSource subtype that adds no members of its own.
 */
package unnamed

interface ValueFlow<T> : ValueSource<T>
