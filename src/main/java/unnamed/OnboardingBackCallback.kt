package unnamed

import androidx.activity.OnBackPressedCallback
import com.brinefen.tour.onboarding.ui.OnboardingFragment

/** The back key in the onboarding: the step before, and from the welcome it closes the app (SwitchLambda3's mode 0). */
class OnboardingBackCallback(private val fragment: OnboardingFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (!fragment.viewModel.previous()) {
            fragment.activity?.finish()
        }
    }
}
