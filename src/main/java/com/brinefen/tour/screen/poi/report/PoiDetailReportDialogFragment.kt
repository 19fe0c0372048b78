/*
 * Report dialog for POI details that supplies its base report fragment with a view model built
 * through a Hilt creation callback.
 */
package com.brinefen.tour.screen.poi.report

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import dialog.BaseReportFragment
import dialog.ReportArgs
import viewmodel.ReportViewModel

class PoiDetailReportDialogFragment : BaseReportFragment<FavoriteListAdapter.OfflineMapsListener>() {
    val navArgs: ReportArgs by navArgs()

    /**
     * The factory's create() takes no arguments here.
     */
    val viewModel by viewModels<FavoriteListAdapter>(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<FavoriteListAdapter.Factory> { it.create() } }
    )

    /**
     * Compiles only because this view model type is a ReportViewModel.
     */
    override val reportViewModel: ReportViewModel
        get() = viewModel
}
