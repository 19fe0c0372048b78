package unnamed;

import android.view.MenuItem;

import com.brinefen.tour.common.ui.view.BFBottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * A selection DebouncedItemSelectedListener posts on the view: when it runs it stamps the view's
 * lastSelectionTime (the start of the next 500 ms window) and hands the item to the wrapped listener.
 */
public final class DelayedItemSelection implements Runnable {
    public final BFBottomNavigationView view;
    public final NavigationBarView.OnItemSelectedListener resultHandler;
    public final MenuItem menuItem;

    public DelayedItemSelection(BFBottomNavigationView view, NavigationBarView.OnItemSelectedListener resultHandler, MenuItem menuItem) {
        this.view = view;
        this.resultHandler = resultHandler;
        this.menuItem = menuItem;
    }

    @Override
    public void run() {
        this.view.lastSelectionTime = System.currentTimeMillis();
        this.resultHandler.onNavigationItemSelected(this.menuItem);
    }
}
