/*
 * Callback contract for accepting, dragging by offsets and removing a gjh target.
 */
package unnamed;

public interface GestureListener {
    boolean accept(gjh target);

    void onDrag(gjh target, float dx, float dy);

    void onRemove(gjh target);
}
