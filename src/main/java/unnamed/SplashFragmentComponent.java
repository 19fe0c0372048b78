/*
 * Injection entry point through which a SplashFragment receives its dependencies.
 */
package unnamed;

import com.brinefen.tour.onboarding.ui.splash.SplashFragment;

public interface SplashFragmentComponent {
    void injectSplashFragment(SplashFragment splashFragment);
}
