/*
 * Debounces bottom-navigation taps. Each tap cancels the DelayedItemSelection pending in the
 * view's navigationHelper and posts a new one after whatever remains of 500 ms since the view's
 * lastSelectionTime, so the wrapped listener gets only the last tap of a burst.
 */
package unnamed;

import android.view.MenuItem;

import com.brinefen.tour.common.ui.view.BFBottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The item-selected listener BFBottomNavigationView wraps around the one set on it (moved out of
 * TaggedDispatcher, where it was kind 1).
 */
public final class DebouncedItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final BFBottomNavigationView view;
    public final NavigationBarView.OnItemSelectedListener resultHandler;

    public DebouncedItemSelectedListener(BFBottomNavigationView view, NavigationBarView.OnItemSelectedListener resultHandler) {
        this.view = view;
        this.resultHandler = resultHandler;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        BFBottomNavigationView bFBottomNavigationView = this.view;
        menuItem.getClass();
        // Example: a last selection 200 ms ago gives 300; one 700 ms ago gives max(0, -200) = 0.
        long delay = Math.max(0L, 500 - (System.currentTimeMillis() - bFBottomNavigationView.lastSelectionTime));
        DelayedItemSelection pendingTask = bFBottomNavigationView.navigationHelper;
        if (pendingTask != null) {
            bFBottomNavigationView.getHandler().removeCallbacks(pendingTask);
        }
        DelayedItemSelection task = new DelayedItemSelection(bFBottomNavigationView, this.resultHandler, menuItem);
        bFBottomNavigationView.navigationHelper = task;
        bFBottomNavigationView.postDelayed(task, delay);
        // True, which lets the view mark the item selected at once, only when no wait was needed.
        return delay == 0;
    }
}
