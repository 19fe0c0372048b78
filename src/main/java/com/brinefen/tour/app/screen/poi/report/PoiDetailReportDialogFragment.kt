/*
 * Report dialog for a point of interest that reuses the base report dialog with this screen's view
 * state. Its view model is built through a Hilt factory callback that receives the navigation
 * arguments, which are read when the view model is first created.
 */
package com.brinefen.tour.app.screen.poi.report

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import report.BaseReportDialogFragment
import report.DiscoveryCollectionArgs

@AndroidEntryPoint
class PoiDetailReportDialogFragment :
    BaseReportDialogFragment<PoiDetailReportViewModel.ViewState>() {
    private val args: DiscoveryCollectionArgs by navArgs()
    override val viewModel: PoiDetailReportViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PoiDetailReportViewModel.Factory> { factory ->
                factory.create(args)
            }
        }
    )
}
