/*
 * Shows a bottom sheet for editing a tour, with a Compose screen placed in an inflated layout.
 * onCreateView reads the navigation arguments and builds the view model from them. It then
 * collects the view model's UI state, showing a progress indicator while loading and the edit
 * screen once loaded. The screen receives this fragment, the loaded state and a navigation
 * controller. Messages and errors go to MessageDisplay with this fragment, and a companion
 * composition local supplies the current section, which defaults to Overview.
 */
package com.brinefen.tour.app.screen.main.tourDetail.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.navArgs

import bottomsheet.BottomSheet

import databinding.MyTourRatingsOverviewBinding

import edit.TourDetailEditFragmentArgs

import message.MessageAndErrorListener
import message.MessageDisplay

import theme.AppTheme

class TourDetailEditFragment :
    BottomSheet(),
    MessageAndErrorListener {
    /**
     * Each section carries a fixed route string, and Overview is the default for editSections
     * below.
     */
    sealed class Section(val route: String) {
        data object Overview : Section("overview")
        data object EditTrack : Section("editTrack")
        data object GeneralInformation : Section("generalInformation")
        data object Statistics : Section("statistics")
        data object Photos : Section("photos")
    }

    /**
     * An empty lambda changes nothing in the configuration BottomSheet passes to it.
     */
    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = { }

    override fun showMessage(message: String) {
        MessageDisplay.showMessage(this, message, null)
    }

    /**
     * Errors are tied to the fragment's view, which is null before onCreateView returns or after
     * the view is destroyed.
     */
    override fun showError(exception: Throwable) {
        MessageDisplay.showError(this, exception, view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = MyTourRatingsOverviewBinding.inflate(inflater, container)
        // navArgs is lazy, so the arguments are read only when args.value is first used inside the
        // composition.
        val args = navArgs<TourDetailEditFragmentArgs>()
        binding.composeView.setContent {
            // The controller is remembered, so it stays the same across recompositions of this
            // content.
            val navController = rememberNavController()
            // The view model is created through its assisted factory with the navigation arguments.
            val viewModel = hiltViewModel<EditViewModel, EditViewModel.Factory> { factory ->
                factory.create(args.value)
            }
            // Each new value of uiState triggers a recomposition of the when below.
            val uiState by viewModel.uiState.collectAsState()

            // Copying the delegated uiState into a local lets Kotlin smart cast it to Loaded.
            when (val state = uiState) {
                is EditUiState.Loaded -> AppTheme {
                    TourDetailEditScreen(
                        fragment = this@TourDetailEditFragment,
                        state = state,
                        navController = navController,
                    )
                }

                EditUiState.Loading -> AppTheme {
                    CircularProgressIndicator()
                }
            }
        }
        return binding.root
    }

    companion object {
        // Section currently shown inside the edit screen.
        val editSections = staticCompositionLocalOf<Section> { Section.Overview }
    }
}
