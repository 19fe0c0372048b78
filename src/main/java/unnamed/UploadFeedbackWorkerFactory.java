package unnamed;

import com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker;

/**
 * Declares no members. The type itself binds AssistedWorkerFactory to UploadFeedbackWorker.
 */
@BindsWorker
public interface UploadFeedbackWorkerFactory extends AssistedWorkerFactory<UploadFeedbackWorker> {
}
