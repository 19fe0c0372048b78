package unnamed;

import android.view.View;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;

import java.util.List;

/**
 * The activity detail's likes: opens the likes sheet over the detail (ClickDispatcher2's variant 8, moved out of the
 * merged listener unchanged but for the sheet's members, named as the sheet declares them, and its friend tap).
 */
public final class ActivityLikesClickListener implements View.OnClickListener {
    public final Object receiver;
    public final Object payload;

    public ActivityLikesClickListener(Object obj, Object obj2) {
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override
    public void onClick(View view) {
        Object obj = this.payload;
        Object obj2 = this.receiver;
        UserActivityDetailFragment userActivityDetailFragment4 = ((UserActivityDetailAdapter) obj2).getFragment();
        List list = (List) obj;
        userActivityDetailFragment4.getClass();
        // These getClass calls act as null checks: a null fragment or list throws here,
        // before the sheet is built.
        list.getClass();
        FriendActivitiesOpener friendActivitiesOpener = new FriendActivitiesOpener(userActivityDetailFragment4);
        FriendLikesFragment friendLikesFragment = new FriendLikesFragment();
        friendLikesFragment.likeList = list;
        friendLikesFragment.openFriendActivities = friendActivitiesOpener;
        friendLikesFragment.show(userActivityDetailFragment4.getChildFragmentManager(), null);
    }
}
