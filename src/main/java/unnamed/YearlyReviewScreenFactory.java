/*
 * Creates a YearlyReviewViewModel for the given int argument. Each create call takes a track
 * painter and two analytics trackers from the app component's providers.
 */
package unnamed;

import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel;

public final class YearlyReviewScreenFactory implements YearlyReviewViewModel.YearlyReviewViewModelFactory {
    public final SwitchingProvider component;

    public YearlyReviewScreenFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel.YearlyReviewViewModelFactory
    public final YearlyReviewViewModel create(int i) {
        return new YearlyReviewViewModel(i, this.component.appComponent.provideTrackPainter.get(), this.component.appComponent.provideAnalyticsTracker.get(), this.component.appComponent.provideAnalyticsTrackerA.get());
    }
}
