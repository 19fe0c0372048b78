/*
 * Empty interface whose only content is its two marker annotations.
 */
package unnamed;

@FirstMarker
@SecondMarker
public interface AnnotatedMarker {
}
