/*
 * Shows a report dialog whose state type comes from CoordinatesInputViewModel. The base class
 * drives the dialog from the view model, and that view model is built from this dialog's
 * navigation arguments through Hilt.
 */
package com.brinefen.tour.app.screen.main.tourDetail.report

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.lifecycle.withCreationCallback

import report.TourDetailReportDialogFragmentArgs
import report.ViewModelDialogFragment

class TourDetailReportDialogFragment : ViewModelDialogFragment<CoordinatesInputViewModel.UiState>() {
    /**
     * This is lazy and is read only when the factory callback runs on first access to viewModel.
     */
    private val viewModelArgs by navArgs<TourDetailReportDialogFragmentArgs>()

    // The view model is created through its assisted factory with the navigation arguments.
    override val viewModel: CoordinatesInputViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CoordinatesInputViewModel.Factory> { factory ->
                factory.create(viewModelArgs)
            }
        },
    )
}
