/*
 * Abstract base that combines MapBase with the RemovedPin.KeyedMapView interface and adds no
 * members.
 */
package unnamed;

public abstract class AbstractKeyedMapView extends MapBase implements RemovedPin.KeyedMapView {
}
