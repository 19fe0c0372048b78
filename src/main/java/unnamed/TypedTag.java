/*
 * Generic marker interface with one type parameter and no members, so an implementer carries a
 * type only in its declaration.
 */
package unnamed;

public interface TypedTag<T> {
}
