package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Hilt's assisted factory contract for one worker type; it adds no members.
 */
public interface AssistedWorkerFactory<T extends ListenableWorker> extends WorkerAssistedFactory<T> {
}
