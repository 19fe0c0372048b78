/*
 * Declares the injection point that supplies a search tour preview fragment's dependencies.
 */
package unnamed;

import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment;

public interface SearchTourPreviewFragmentComponent {
    void injectSearchTourPreviewFragment(SearchTourPreviewFragment searchTourPreviewFragment);
}
