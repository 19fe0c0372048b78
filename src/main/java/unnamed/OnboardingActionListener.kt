package unnamed

import android.view.View
import com.brinefen.tour.onboarding.ui.OnboardingFragment

/** The onboarding's main button: asks for the page's missing permissions, else moves on. */
class OnboardingActionListener(private val fragment: OnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val state = fragment.viewModel.stateFlow.value
        val missing = if (state is TabSelected) OnboardingPermissions.missing(fragment.requireContext(), state.tab) else emptyArray()
        if (missing.isNotEmpty()) {
            fragment.activityResultLauncher.launch(missing)
        } else {
            fragment.viewModel.next()
        }
    }
}
