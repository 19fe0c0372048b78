/*
 * Declares the method that injects dependencies into a ForceUpdateFragment.
 */
package unnamed;

import com.brinefen.tour.config.ui.ForceUpdateFragment;

public interface ConfigComponent {
    void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment);
}
