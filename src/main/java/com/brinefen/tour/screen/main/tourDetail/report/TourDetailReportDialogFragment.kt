/*
 * Report dialog for a tour whose view model is built by a Hilt assisted factory from the
 * navigation arguments and handed to ReportDialogBase.
 */
package com.brinefen.tour.screen.main.tourDetail.report

import androidx.fragment.app.viewModels

import androidx.navigation.fragment.navArgs

import dagger.hilt.android.lifecycle.withCreationCallback

import tourreport.ReportDialogBase
import tourreport.TourDetailReportDialogFragmentArgs

class TourDetailReportDialogFragment : ReportDialogBase<TourDetailReportViewModel.Reason>() {

    val argsViewModel by navArgs<TourDetailReportDialogFragmentArgs>()

    /**
     * The creation callback runs the factory with the full argument object when the view model is
     * first created.
     */
    private val viewModel: TourDetailReportViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TourDetailReportViewModel.Factory> { factory ->
                factory.create(argsViewModel)
            }
        },
    )

    override fun provideViewModel() = viewModel
}
