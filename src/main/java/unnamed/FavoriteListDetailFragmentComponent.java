/*
 * Declares one method that takes a FavoriteListDetailFragment to inject its dependencies into.
 */
package unnamed;

import com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment;

public interface FavoriteListDetailFragmentComponent {
    void injectFavoriteListDetailFragment(FavoriteListDetailFragment favoriteListDetailFragment);
}
