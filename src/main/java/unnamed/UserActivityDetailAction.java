/*
 * No-argument action bound to one item of the user activity detail adapter, with kind choosing
 * what it does. Kind 0 launches a coroutine in the detail view model's scope with the item id. Any
 * other kind navigates the fragment to that activity. Both cases return Unit.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class UserActivityDetailAction implements Function0 {
    public final byte kind;
    public final UserActivityDetailAdapter adapter;
    public final UserActivityItem item;

    public UserActivityDetailAction(byte kind, UserActivityDetailAdapter userActivityDetailAdapter, UserActivityItem item) {
        this.kind = kind;
        this.adapter = userActivityDetailAdapter;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserActivityDetailFragment userActivityDetailFragment = this.adapter.fragment;
                long activityId = this.item.id;
                UserActivityDetailViewModel detailViewModel = userActivityDetailFragment.getDetailViewModel();
                // The suspend block captures the view model and the activity id, and it is started
                // in the scope that ComposeUtils.getViewModelScope returns for that view model.
                Coroutines.launch(ComposeUtils.getViewModelScope(detailViewModel), null, null, new ActivityDetailSuspendLambda2(detailViewModel, activityId, null, (byte) 1), 3);
                break;
            default:
                this.adapter.fragment.navigateToUserActivity(this.item.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
