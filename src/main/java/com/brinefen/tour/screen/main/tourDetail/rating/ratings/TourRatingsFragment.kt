/*
 * Shows the ratings of a tour in a bottom sheet drawn with Compose inside an inflated compose
 * view. The navigation arguments and the fragment itself go unchanged to TourRatingsScreen, and
 * the fragment reports errors and messages through ErrorDisplay.
 */
package com.brinefen.tour.screen.main.tourDetail.rating.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import bottomsheet.BottomSheetSettings

import databinding.FragmentComposeBinding

import errorhandling.ErrorDisplay
import errorhandling.ErrorMessageHandler

import theme.AppTheme

import tourratings.TourRatingsFragmentArgs

class TourRatingsFragment : BottomSheetSettings(), ErrorMessageHandler {
    /**
     * The options lambda is empty, so no bottom sheet setting is changed.
     */
    override val bottomSheetConfig: BottomSheetSettings.BottomSheetOptions.() -> Unit = {}

    override fun showException(exception: Throwable) {
        ErrorDisplay.displayError(this, exception, view)
    }

    override fun showMessage(message: String) {
        ErrorDisplay.displayMessage(this, message, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeBinding.inflate(inflater, container).apply {
        // Resolved from the fragment's argument bundle on first access, during composition.
        val fragmentArgs by navArgs<TourRatingsFragmentArgs>()

        composeView.setContent {
            AppTheme {
                TourRatingsScreen(
                    fragmentArgs = fragmentArgs,
                    fragment = this@TourRatingsFragment,
                )
            }
        }
    }.root
}
