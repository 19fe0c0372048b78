package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Shows the onboarding's steps on its screen (OnboardingFragment): the welcome, each page with its animation and the
 * buttons its missing permissions call for, and closes the screen once it was gone through. The texts are the
 * first commit's onboarding strings (DispatchingCoroutine's onboarding mode).
 */
class OnboardingStateCollector(
    private val stateFlow: StateFlow<OnboardingState>,
    private val binding: OnboardingBinding,
    private val fragment: OnboardingFragment,
) {
    /** Shows each step, and the current one again on a refresh, while the screen's view is at least [state]. */
    fun launchIn(state: Lifecycle.State) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                merge(stateFlow, fragment.viewModel.refreshes.map { stateFlow.value }).collect { show(it) }
            }
        }
    }

    private fun show(state: OnboardingState) = with(binding) {
        when (state) {
            InitialState -> {
                val textColor = root.context.getColor(2131099689)
                welcomeTitle.setTextColor(textColor)
                welcomeText.setTextColor(textColor)
                backgroundImage.setImageResource(2131231861)
                listOf(animationView, pageContent, pageTitle, pageText, secondaryButton, attributionText).forEach { it.visibility = View.GONE }
                primaryButton.setText(2132018759)
                welcomeTitle.setText(2132018745)
                welcomeText.setText(2132018744)
                listOf(welcomeTitle, welcomeText, welcomeContent).forEach { it.visibility = View.VISIBLE }
            }
            is TabSelected -> {
                listOf(animationView, pageContent, pageTitle, pageText).forEach { it.visibility = View.VISIBLE }
                listOf(welcomeTitle, welcomeText, welcomeContent, attributionText).forEach { it.visibility = View.GONE }
                val texts = when (state.tab) {
                    Tab.Maps -> 2132018747 to 2132018746
                    Tab.Touren -> 2132018751 to 2132018750
                    Tab.Tracking -> 2132018761 to 2132018760
                    Tab.Share -> 2132018754 to 2132018753
                }
                pageTitle.setText(texts.first)
                pageText.setText(texts.second)
                // A page whose permissions are missing asks for them and offers to go on without.
                val missing = OnboardingPermissions.missing(fragment.requireContext(), state.tab).isNotEmpty()
                secondaryButton.visibility = if (missing) View.VISIBLE else View.GONE
                primaryButton.setText(if (!missing) 2132017450 else if (state.tab == Tab.Maps) 2132018752 else 2132018737)
                animationView.setAnimation(OnboardingFragment.getAnimationFileName(state.tab))
                animationView.playAnimation()
            }
            Completed -> fragment.dismiss()
        }
    }
}
