package unnamed

import androidx.activity.result.ActivityResultCallback
import com.brinefen.tour.onboarding.ui.OnboardingFragment

/** The answer to a page's permission request: the page is shown again, whatever was granted. */
class OnboardingPermissionCallback(private val fragment: OnboardingFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        fragment.viewModel.refresh()
    }
}
