/*
 * Binds the inherited report dialog to a TourDetailReportViewModel. It is created on the first
 * read of viewModel, stored in this fragment's ViewModelStore so later reads return the same
 * instance, and built by the Hilt-backed default factory.
 */
package com.brinefen.tour.tour.ui.detail.report

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.BaseTourDetailReportDialogFragment
import unnamed.ReportViewModel
import unnamed.TourDetailReportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourDetailReportDialogFragment :
    BaseTourDetailReportDialogFragment<TourDetailReportBinding>() {

    // Fragment-scoped view model; the owner is resolved lazily on first access.
    override val viewModel: ReportViewModel by run {
        // Creation extras are read only when the view model is first created, not when this
        // property is initialised.
        val extrasProducer: () -> CreationExtras = { defaultViewModelCreationExtras }
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The owner is the fragment itself, so the store and the factory both come from this
        // dialog.
        ViewModelLazy(
            TourDetailReportViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            { extrasProducer() },
        )
    }
}
