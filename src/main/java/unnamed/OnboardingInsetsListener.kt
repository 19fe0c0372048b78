package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps the onboarding's content clear of the system bars, the screen being drawn edge to edge. */
class OnboardingInsetsListener(private val binding: OnboardingBinding) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.container.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
