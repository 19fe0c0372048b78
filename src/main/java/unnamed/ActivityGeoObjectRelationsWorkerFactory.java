package unnamed;

import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker;

/**
 * Factory for ActivityGeoObjectRelationsWorker instances. It adds no methods beyond
 * InstanceFactory.
 */
@AssistedFactoryMarker
public interface ActivityGeoObjectRelationsWorkerFactory extends InstanceFactory<ActivityGeoObjectRelationsWorker> {
}
