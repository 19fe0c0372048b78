/*
 * Empty marker interface that carries only the two annotations on it.
 */
package unnamed;

@TagAnnotation
@MarkerAnnotation
public interface TaggedMarker2 {
}
