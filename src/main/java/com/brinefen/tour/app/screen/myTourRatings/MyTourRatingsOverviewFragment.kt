/*
 * Shows the user's tour ratings as themed Compose content inside an inflated compose layout. It
 * also acts as the FeedbackHost, forwarding messages and errors to the shared feedback display
 * helpers.
 */
package com.brinefen.tour.app.screen.myTourRatings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinefen.tour.R
import databinding.ComposeLayoutBinding
import feedback.FeedbackHost
import feedback.displayError
import feedback.displayMessage
import ratings.MyTourRatingsBaseFragment
import theme.AppTheme

class MyTourRatingsOverviewFragment : MyTourRatingsBaseFragment(R.layout.compose_layout), FeedbackHost {

    override fun showMessage(message: String) {
        displayMessage(message, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ComposeLayoutBinding.inflate(inflater, container)

        binding.composeView.setContent {
            AppTheme {
                MyTourRatingsContent()
            }
        }

        return binding.root
    }

    /**
     * Passes the fragment's current view, which is null before onCreateView and after the view is
     * destroyed, unlike showMessage, which always passes null.
     */
    override fun showError(exception: Throwable) {
        displayError(exception, view)
    }
}
