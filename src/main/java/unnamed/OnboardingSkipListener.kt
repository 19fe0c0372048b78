package unnamed

import android.view.View
import com.brinefen.tour.onboarding.ui.OnboardingFragment

/** The onboarding's second button: moves on without the page's permissions. */
class OnboardingSkipListener(private val fragment: OnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.next()
    }
}
