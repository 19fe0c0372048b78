/*
 * Shows a tour's ratings in a bottom sheet by placing the Compose Ratings content, wrapped in
 * AppTheme, in the same inflated layout the edit fragment uses. The tour id comes from the
 * navigation arguments. Messages and errors go to MessageDisplay with this fragment.
 */
package com.brinefen.tour.app.screen.main.tourDetail.rating.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import bottomsheet.BottomSheet

import databinding.MyTourRatingsOverviewBinding

import message.MessageAndErrorListener
import message.MessageDisplay

import ratings.TourRatingsFragmentArgs

import theme.AppTheme

class TourRatingsFragment :
    BottomSheet(),
    MessageAndErrorListener {
    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = { }

    override fun showMessage(message: String) {
        MessageDisplay.showMessage(this, message, null)
    }

    override fun showError(exception: Throwable) {
        // The view passed here is null when the fragment has no view.
        MessageDisplay.showError(this, exception, view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = MyTourRatingsOverviewBinding.inflate(inflater, container)
        val args = navArgs<TourRatingsFragmentArgs>()
        binding.composeView.setContent {
            AppTheme {
                // args.value is read during the first composition, so missing arguments fail then
                // rather than at fragment creation.
                Ratings(args.value.tourId)
            }
        }
        return binding.root
    }
}
