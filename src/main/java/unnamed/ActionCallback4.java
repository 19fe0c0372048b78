/*
 * Declares nothing of its own, so implementing it means implementing EmptyMarker3.Listener.
 */
package unnamed;

public interface ActionCallback4 extends EmptyMarker3.Listener {
}
