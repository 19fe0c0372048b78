/*
 * Marks an Iterable, covariant in E, that adds no members.
 */
package unnamed

interface ImmutableIterable<out E> : Iterable<E>
