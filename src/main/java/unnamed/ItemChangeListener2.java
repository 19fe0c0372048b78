/*
 * Callbacks for a MapPosition that was added, removed or changed.
 */
package unnamed;

public interface ItemChangeListener2<T extends MapPosition> {
    void onAdded(MapPosition mapPosition);
    void onRemoved(MapPosition mapPosition);
    void onChanged(MapPosition mapPosition);
}
