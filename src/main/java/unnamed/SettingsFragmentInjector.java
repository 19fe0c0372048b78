/*
 * Declares injectSettingsFragment, a single method that takes a SettingsFragment instance.
 */
package unnamed;

import com.brinefen.tour.settings.ui.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
