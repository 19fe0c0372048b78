package unnamed;

import com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentViewModel;

public final class CommentViewModelFactory implements UserActivityCommentViewModel.Factory {
    public final AppGraph appComponent;

    public CommentViewModelFactory(AppGraph appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Takes the repository from the graph's provider and a new UsageTracker on every call and
     * passes the two ids through in order.
     */
    @Override
    public UserActivityCommentViewModel create(long j, long j2) {
        AppGraph graph = this.appComponent;
        return new UserActivityCommentViewModel(j, j2, graph.activityRepositoryProvider.get(), new UsageTracker(ServiceFactory.analyticsTracker()));
    }
}
