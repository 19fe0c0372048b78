/*
 * Injection entry point whose implementing component injects dependencies into
 * UtilCurrentLocationFragment.
 */
package unnamed;

import com.brinefen.tour.settings.ui.util.UtilCurrentLocationFragment;

public interface UtilCurrentLocationFragmentComponent {
    void injectUtilCurrentLocationFragment(UtilCurrentLocationFragment utilCurrentLocationFragment);
}
