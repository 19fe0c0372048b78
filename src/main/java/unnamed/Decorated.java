/*
 * Memberless marker interface whose only content is the ScopedAnnotation placed on it.
 */
package unnamed;

@ScopedAnnotation
public interface Decorated {
}
