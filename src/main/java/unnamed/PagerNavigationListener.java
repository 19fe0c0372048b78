/*
 * Click listener for StatisticFragment that acts according to a direction byte. A direction of 0
 * navigates up, 1 moves the pager back one page, and any other value moves it forward one page.
 * Both page moves scroll smoothly.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brinefen.tour.statistic.ui.StatisticFragment;

public final class PagerNavigationListener implements View.OnClickListener {
    public final byte direction;
    public final StatisticFragment fragment;

    public PagerNavigationListener(StatisticFragment fragment, byte direction) {
        this.direction = direction;
        this.fragment = fragment;
    }

    /**
     * The adapter argument is ignored; this form always uses direction 2, meaning a move to the
     * next page.
     */
    public PagerNavigationListener(StatisticFragment fragment, DateRangeAdapter rangeAdapter) {
        this.direction = (byte) 2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte direction = this.direction;
        StatisticFragment fragment = this.fragment;
        switch (direction) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 1:
                int page = ((ViewPager2) fragment.binding.pager).getCurrentItem() - 1;
                // Stops at the first page: from item 0 the target is -1, so nothing happens.
                if (page >= 0) {
                    ((ViewPager2) fragment.binding.pager).setCurrentItem(page, true);
                }
                break;
            default:
                int nextPage = ((ViewPager2) fragment.binding.pager).getCurrentItem() + 1;
                // Integer.MAX_VALUE is the only upper bound checked here; no item count is
                // consulted.
                if (nextPage < Integer.MAX_VALUE) {
                    ((ViewPager2) fragment.binding.pager).setCurrentItem(nextPage, true);
                }
                break;
        }
    }
}
