/*
 * Declares an empty generic interface parameterized by T.
 */
package unnamed;

public interface ValueHolder5<T> {
}
