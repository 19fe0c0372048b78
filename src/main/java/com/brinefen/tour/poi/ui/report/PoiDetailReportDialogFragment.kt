/*
 * Gives the inherited report dialog its ReportViewModel. On the first read of viewModel, a
 * PoiDetailReportViewModel is fetched from, or created in, this fragment's own ViewModelStore by
 * the fragment's default factory, which @AndroidEntryPoint lets Hilt provide.
 */
package com.brinefen.tour.poi.ui.report

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.BasePoiDetailReportDialogFragment
import unnamed.PoiDetailReportBinding
import unnamed.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiDetailReportDialogFragment :
    BasePoiDetailReportDialogFragment<PoiDetailReportBinding>() {

    // Fragment-scoped view model; the owner is resolved lazily on first access.
    override val viewModel: ReportViewModel by run {
        val extrasProducer: () -> CreationExtras = { defaultViewModelCreationExtras }
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // This lazy is unsynchronized, so the first read of viewModel must happen on one thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Reading viewModel before the fragment is attached fails, because its viewModelStore is
        // not available yet.
        ViewModelLazy(
            PoiDetailReportViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            { extrasProducer() },
        )
    }
}
