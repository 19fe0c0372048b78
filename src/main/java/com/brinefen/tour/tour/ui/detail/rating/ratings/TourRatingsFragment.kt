/*
 * Shows a tour's ratings in a bottom sheet. onCreateView reads the "tourId" argument and sets
 * RatingsScreen as the content of the binding's compose view. Messages and errors are passed to
 * FragmentMessages with this fragment as host, which gives the fragment's current view for errors.
 */
package com.brinefen.tour.tour.ui.detail.rating.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentMessages
import unnamed.LayoutBinding2
import unnamed.ErrorMessageHandler
import unnamed.RatingsSheetConfigLambda

@AndroidEntryPoint
class TourRatingsFragment : Hilt_TourRatingsFragment(), ErrorMessageHandler {
    override val bottomSheetConfig = RatingsSheetConfigLambda(16)

    override fun showMessage(message: String) {
        FragmentMessages.showMessage(this, message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutBinding2.inflate(inflater, container).apply {
            val tourId = requireArguments().getLong("tourId")
            (content as ComposeView).setContent {
                RatingsScreen(
                    tourId = tourId,
                )
            }
        }
        return binding.root
    }

    override fun showError(throwable: Throwable) {
        FragmentMessages.showError(this, throwable, view)
    }
}
