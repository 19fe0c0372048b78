package unnamed;

import com.brinefen.tour.common.impl.auth.AfterLoginWorker;
import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

/**
 * Binds WorkerAssistedFactory to AfterLoginWorker as its type argument.
 */
@AssistedFactory
public interface AfterLoginWorkerEntryPoint extends WorkerAssistedFactory<AfterLoginWorker> {}
