/*
 * Declares one method that takes a FavoriteListOverviewFragment to inject its dependencies into.
 */
package unnamed;

import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment;

public interface FavoriteListOverviewFragmentComponent {
    void injectFavoriteListOverviewFragment(FavoriteListOverviewFragment favoriteListOverviewFragment);
}
