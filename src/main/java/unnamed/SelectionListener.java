/*
 * Receives item added and item removed events, plus start and stop notifications.
 */
package unnamed;

public interface SelectionListener {
    void onItemAdded(Event6 item);

    void onItemRemoved(Event6 item);

    void onStart();

    void onStop();
}
