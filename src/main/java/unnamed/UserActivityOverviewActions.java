/*
 * Handles three kinds of user action for a UserActivityFragment: swipe-to-refresh, a fragment
 * result and toolbar menu clicks. Refresh checks connectivity before launching a reload tied to
 * the view lifecycle. The result and one menu item both launch the same view model task in the
 * view model scope, and the other handled menu item opens a filter dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment;

import timber.log.Timber;

public final class UserActivityOverviewActions implements ResultCallback, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    public final UserActivityFragment fragment;

    public UserActivityOverviewActions(UserActivityFragment userActivityFragment) {
        this.fragment = userActivityFragment;
    }

    @Override
    public void onRefresh() {
        Timber.Forest log = Timber.Forest;
        log.d("request refresh");
        Context context = fragment.requireContext();
        // When offline, the spinner is stopped here and a network error is shown; no reload is
        // launched.
        if (!ConnectivityUtils.isNetworkConnected(context)) {
            log.d("no internet connection to refresh");
            ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
            ToastUtils.showError(this.fragment, new NetworkException(new Exception()), null);
            return;
        }
        // The view lifecycle scope cancels the job when the fragment's view is destroyed.
        Coroutines.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(this.fragment.getViewLifecycleOwner().getLifecycle()), null, null, new UserActivityContinuation(this.fragment, null, (byte) 0), 3);
    }

    @Override
    public void onResult(String str, Bundle bundle) {
        // Nothing happens unless the result bundle reports a visibility change; a missing key
        // reads as false.
        if (bundle.getBoolean("KEY_VISIBILITY_HAS_CHANGED")) {
            this.fragment.updateResults();
            ActivityOverviewViewModel viewModel = this.fragment.getViewModel19();
            Coroutines.launch(ComposeUtils.getViewModelScope(viewModel), null, null, new TaskContinuation2(viewModel, null, (byte) 14), 3);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 2131361865) {
            // The dialog starts from the current filter selection and the provider's default flag,
            // and it reports back through a UserActivityCallback.
            FilterArgs filterArgs = new FilterArgs(2132019413, (FilterSelection) this.fragment.getViewModel19().filterState.getValue(), ((Boolean) this.fragment.getViewModel19().filterDefaults.provider.invoke()).booleanValue(), 4);
            UserActivityCallback userActivityCallback = new UserActivityCallback(this.fragment, (byte) 1);
            FilterMenuDialogFragment filterMenuDialogFragment = new FilterMenuDialogFragment();
            filterMenuDialogFragment.resultListener = userActivityCallback;
            filterMenuDialogFragment.filterArgs = filterArgs;
            UiUtils.show(filterMenuDialogFragment, this.fragment);
            return true;
        } else if (itemId != 2131361864) {
            return false;
        } else {
            ActivityOverviewViewModel viewModel = this.fragment.getViewModel19();
            // The bulk_edit_start event is tracked only when selection is not already active; the
            // task is launched either way.
            if (!((Boolean) viewModel.selectionActive.getValue()).booleanValue()) {
                viewModel.usageTracker.track(new UsageTrackingEvent("bulk_edit_start", null));
            }
            Coroutines.launch(ComposeUtils.getViewModelScope(viewModel), null, null, new TaskContinuation2(viewModel, null, (byte) 14), 3);
            return true;
        }
    }
}
