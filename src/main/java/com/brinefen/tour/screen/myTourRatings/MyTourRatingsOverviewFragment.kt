/*
 * Shows the user's tour ratings overview as Compose content hosted in an inflated compose layout.
 * The fragment also acts as the ErrorMessageHandler, so the content can pass errors and messages
 * back for display.
 */
package com.brinefen.tour.screen.myTourRatings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseComposeFragment
import com.brinefen.tour.R
import databinding.ComposeLayoutBinding
import feedback.ErrorMessageHandler
import feedback.displayError
import feedback.displayMessage
import theme.TourenComposeScreen

class MyTourRatingsOverviewFragment : BaseComposeFragment(R.layout.compose_layout), ErrorMessageHandler {

    override fun showError(exception: Throwable) {
        // Uses the fragment's view as the anchor, which is null before onCreateView returns or
        // after the view is destroyed.
        displayError(exception, view)
    }

    override fun showMessage(message: String) {
        displayMessage(message, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false because the fragment manager attaches the returned root to the container
        // itself.
        val binding = ComposeLayoutBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            setContent {
                TourenComposeScreen {
                    RatingsOverviewContent(fragment = this@MyTourRatingsOverviewFragment)
                }
            }
        }
        return binding.root
    }
}
