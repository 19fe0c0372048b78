package unnamed;

import com.brinefen.tour.yearlyReview.ui.YearlyReviewWorker;

/**
 * Factory type bound to YearlyReviewWorker. It declares no members of its own.
 */
@FactoryMarker
public interface YearlyReviewWorkerFactory extends AssistedWorkerFactory<YearlyReviewWorker> {
}
