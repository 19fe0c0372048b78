package unnamed;

import com.brinefen.tour.common.impl.auth.AfterLoginWorker;

/**
 * Carries fh0 and binds agm to AfterLoginWorker as its type argument.
 */
@fh0
public interface AfterLoginWorkerEntryPoint extends agm<AfterLoginWorker> {}
