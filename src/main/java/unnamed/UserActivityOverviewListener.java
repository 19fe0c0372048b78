/*
 * Connects the friends activity overview fragment's pull-to-refresh and toolbar menu to their
 * actions. A refresh first checks the login state, then network connectivity. Only when both pass
 * does it launch a refresh coroutine tied to the view's lifecycle; otherwise it stops the refresh
 * indicator and logs why. A menu click handles one item id by opening a filter dialog preset with
 * the current filter, and returns false for every other item so other listeners can handle it.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment;

import timber.log.Timber;

public final class UserActivityOverviewListener implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    public final FriendsUserActivityOverviewFragment fragment;

    public UserActivityOverviewListener(FriendsUserActivityOverviewFragment friendsUserActivityOverviewFragment) {
        this.fragment = friendsUserActivityOverviewFragment;
    }

    @Override
    public void onRefresh() {
        Timber.Forest log = Timber.Forest;
        log.d("request refresh");
        FriendsUserActivityOverviewFragment friendsUserActivityOverviewFragment = this.fragment;
        // Reads the login flag from the view model's session each time a refresh is requested.
        if (!((Boolean) AuthSessionKt.asPagingFlowAlt(friendsUserActivityOverviewFragment.getViewModel18().d).loggedIn.invoke()).booleanValue()) {
            log.d("user not logged in to refresh");
            // getClass throws NullPointerException if the binding is null before the indicator is
            // stopped.
            friendsUserActivityOverviewFragment.binding.getClass();
            ((SwipeRefreshLayout) friendsUserActivityOverviewFragment.binding.toolbarView).setRefreshing(false);
        } else {
            if (ConnectivityUtils.isNetworkConnected(friendsUserActivityOverviewFragment.requireContext())) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = friendsUserActivityOverviewFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The scope comes from the view lifecycle through jg5.n. This path does not reset
                // the refresh indicator itself.
                Coroutines.launch(jg5.n(viewLifecycleOwner.getLifecycle()), null, null, new UserActivityRefreshCoroutine(friendsUserActivityOverviewFragment, null, (byte) 1), 3);
                return;
            }
            log.d("no internet connection to refresh");
            friendsUserActivityOverviewFragment.binding.getClass();
            ((SwipeRefreshLayout) friendsUserActivityOverviewFragment.binding.toolbarView).setRefreshing(false);
            // With no connection, an error is shown wrapping a NetworkException around an empty
            // Exception.
            ToastUtils.showError(friendsUserActivityOverviewFragment, new NetworkException(new Exception()), null);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != 2131361865) {
            return false;
        }
        FriendsUserActivityOverviewFragment friendsUserActivityOverviewFragment = this.fragment;
        // The dialog starts from the filter value the view model holds at the moment of the click.
        FilterPickerMode pickerMode = new FilterPickerMode(2132019574, (FilterSetModel) friendsUserActivityOverviewFragment.getViewModel18().k.getValue(), false, 12);
        FriendsOverviewAction onResult = new FriendsOverviewAction(friendsUserActivityOverviewFragment, (byte) 2);
        FilterMenuDialogFragment filterMenuDialogFragment = new FilterMenuDialogFragment();
        // The result callback and mode are set directly on the new dialog before it is passed to
        // UiUtils.s with the owning fragment.
        filterMenuDialogFragment.onResult = onResult;
        filterMenuDialogFragment.pickerMode = pickerMode;
        UiUtils.s(filterMenuDialogFragment, friendsUserActivityOverviewFragment);
        // Returning true marks the click as consumed.
        return true;
    }
}
