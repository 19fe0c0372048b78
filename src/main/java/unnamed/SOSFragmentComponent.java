/*
 * Declares one method that takes an SOSFragment to inject into.
 */
package unnamed;

import com.brinefen.tour.settings.ui.util.SOSFragment;

public interface SOSFragmentComponent {
    void injectSOSFragment(SOSFragment sosFragment);
}
