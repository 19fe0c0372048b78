/*
 * Interface with no members, annotated with ScopedAnnotation.
 */
package unnamed;

@ScopedAnnotation
public interface ServiceMarker {
}
