/*
 * Marks a type as both ValueProvider and TypedTag of T, adding nothing.
 */
package unnamed;

public interface ReadWriteCodec<T> extends ValueProvider<T>, TypedTag<T> {
}
