package unnamed;

import com.brinefen.tour.common.impl.auth.AfterLoginWorker;
import dagger.assisted.AssistedFactory;

/**
 * Carries fh0 and binds agm to AfterLoginWorker as its type argument.
 */
@AssistedFactory
public interface AfterLoginWorkerEntryPoint extends agm<AfterLoginWorker> {}
