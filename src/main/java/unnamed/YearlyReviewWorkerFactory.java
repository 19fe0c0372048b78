/*
 * A Hilt assisted-injection factory interface for which Dagger generates an implementation that
 * creates YearlyReviewWorker instances.
 */
package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;
import com.brinefen.tour.yearlyReview.ui.YearlyReviewWorker;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface YearlyReviewWorkerFactory extends WorkerAssistedFactory<YearlyReviewWorker> {
}
