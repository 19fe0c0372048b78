/*
 * Declares a single method that receives a search fragment instance.
 */
package unnamed;

import com.brinefen.tour.search.ui.SearchFragment;

public interface SearchFragmentComponent {
    void injectSearchFragment(SearchFragment searchFragment);
}
