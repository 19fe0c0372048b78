/*
 * Listener for item changes, with the item type fixed to MapPosition.
 */
package unnamed;

public interface UpdateListener2 extends ItemChangeListener2<MapPosition> {
}
