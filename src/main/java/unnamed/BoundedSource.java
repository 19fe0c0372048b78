/*
 * Marker interface for sources whose element type must extend BoundedElement.
 */
package unnamed;

public interface BoundedSource<T extends BoundedElement> {
}
