/*
 * Hosts the tour editing screen in a bottom sheet drawn with Compose inside an inflated compose
 * view. The tour id from the navigation arguments builds the edit view model, whose state picks a
 * shimmer placeholder while loading or a navigation host once loaded. Errors and messages go to
 * ErrorDisplay, and the companion exposes a composition local for the edit navigation controller.
 */
package com.brinefen.tour.screen.main.tourDetail.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.navArgs

import bottomsheet.BottomSheetSettings

import databinding.FragmentComposeBinding

import errorhandling.ErrorDisplay
import errorhandling.ErrorMessageHandler

import theme.AppTheme

import tourdetailedit.TourDetailEditFragmentArgs

class TourDetailEditFragment : BottomSheetSettings(), ErrorMessageHandler {

    /**
     * The lambda is empty, so no bottom sheet option is changed.
     */
    override val bottomSheetConfig: BottomSheetSettings.BottomSheetOptions.() -> Unit = {}

    /**
     * Passes the fragment's current view, which is null before the view is created or after it is
     * destroyed.
     */
    override fun showException(exception: Throwable) {
        ErrorDisplay.displayError(this, exception, view)
    }

    /**
     * Unlike showException, no view is passed here.
     */
    override fun showMessage(message: String) {
        ErrorDisplay.displayMessage(this, message, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeBinding.inflate(inflater, container).apply {
        // The navArgs delegate reads the argument bundle lazily, on first access inside the
        // composition.
        val fragmentArgs by navArgs<TourDetailEditFragmentArgs>()

        composeView.setContent {
            val navController = rememberNavController()

            // The view model is created through its assisted factory with the tour id from the fragment arguments
            val editViewModel = hiltViewModel<TourDetailEditViewModel, TourDetailEditViewModel.Factory> { factory ->
                factory.create(fragmentArgs.tourId)
            }

            // collectAsState recomposes the screen on each new state, and both branches wrap their
            // content in AppTheme.
            when (val state = editViewModel.state.collectAsState().value) {
                is TourDetailEditState.Loaded -> AppTheme {
                    EditNavHost(
                        navController = navController,
                        state = state,
                        fragment = this@TourDetailEditFragment,
                    )
                }
                TourDetailEditState.Loading -> AppTheme {
                    ShimmerTourDetailEdit()
                }
            }
        }
    }.root

    /**
     * Each section carries a distinct string key, and the keys are const values so they also work
     * where compile-time constants are required.
     */
    sealed class EditSection(val key: String) {
        data object Overview : EditSection(OVERVIEW)
        data object GeneralInformation : EditSection(GENERAL_INFORMATION)
        data object EditTrack : EditSection(EDIT_TRACK)
        data object Statistics : EditSection(STATISTICS)
        data object Photos : EditSection(PHOTOS)

        companion object {
            const val OVERVIEW = "overview"
            const val GENERAL_INFORMATION = "generalInformation"
            const val EDIT_TRACK = "editTrack"
            const val STATISTICS = "statistics"
            const val PHOTOS = "photos"
        }
    }

    companion object {
        /**
         * Defaults to null, so readers get null unless a provider higher in the composition
         * supplies a controller.
         */
        val LocalEditNavController = staticCompositionLocalOf<NavHostController?> { null }
    }
}
