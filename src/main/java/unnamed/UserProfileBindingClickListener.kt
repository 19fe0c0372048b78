// Written from its caller (UserProfileFragment): mode 0 is the grouped selector, which hands on its tapped option (the
// options stand in the figures' order) to pick the figure;
// mode 1 the statistics' fold button, which folds or unfolds the statistics by scaling them from their top edge (the
// older profile's statisticsFoldButton).
package unnamed

import android.animation.ValueAnimator
import com.brinefen.tour.userProfile.ui.UserProfileFragment

class UserProfileBindingClickListener(
    private val fragment: UserProfileFragment,
    private val binding: UserProfileBinding,
    private val mode: Byte,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        if (mode.toInt() == 0) {
            fragment.viewModel.onStatisticsTypeSelected(GroupedSelectorOptions.of(binding.groupedSelector).indexOf(view))
            return
        }
        // A tap mid-animation reverses from the current scale; a running animator is cancelled first.
        fragment.animator?.cancel()
        val container = binding.statisticsContainer
        val collapse = binding.statisticsIcon.rotation == 0.0f
        fragment.animator = ValueAnimator.ofFloat(container.scaleY, if (collapse) 0.0f else 1.0f).apply {
            addUpdateListener { container.scaleY = it.animatedValue as Float }
            start()
        }
        binding.statisticsIcon.rotation = if (collapse) 180.0f else 0.0f
    }
}
