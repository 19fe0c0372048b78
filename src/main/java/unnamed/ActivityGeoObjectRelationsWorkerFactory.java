package unnamed;

import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker;
import dagger.assisted.AssistedFactory;

/**
 * Factory for ActivityGeoObjectRelationsWorker instances. It adds no methods beyond
 * AssistedWorkerFactory.
 */
@AssistedFactory
public interface ActivityGeoObjectRelationsWorkerFactory extends AssistedWorkerFactory<ActivityGeoObjectRelationsWorker> {
}
