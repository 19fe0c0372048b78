/*
 * A Dagger assisted factory for UploadFeedbackWorker; Dagger generates its implementation, and the
 * creation method comes from AssistedWorkerFactory.
 */
package unnamed;

import com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadFeedbackWorkerFactory extends AssistedWorkerFactory<UploadFeedbackWorker> {
}
