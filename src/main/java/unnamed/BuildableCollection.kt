/*
 * A read-only iterable whose nested Builder is a mutable collection of elements.
 */
package unnamed

public interface BuildableCollection<out E> : ImmutableIterable<E> {
    public interface Builder<E> : MutableCollection<E>
}
