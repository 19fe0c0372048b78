/*
 * Contract for an object that receives the onboarding fragment it should work with.
 */
package unnamed;

import com.brinefen.tour.onboarding.ui.OnboardingFragment;

public interface OnboardingNavigator {
    void bindFragment(OnboardingFragment fragment);
}
