/*
 * Backs the inherited comment report dialog with a UserActivityCommentReportViewModel. The first
 * read of viewModel resolves this fragment as owner, then creates or reuses the instance held in
 * its ViewModelStore, using the default factory and extras that @AndroidEntryPoint supplies
 * through Hilt.
 */
package com.brinefen.tour.userActivity.ui.detail.comment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.BaseUserActivityCommentReportDialogFragment
import unnamed.ReportViewModel
import unnamed.UserActivityCommentReportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserActivityCommentReportDialogFragment :
    BaseUserActivityCommentReportDialogFragment<UserActivityCommentReportBinding>() {

    // Fragment-scoped view model; the owner is resolved lazily on first access.
    override val viewModel: ReportViewModel by run {
        val extrasProducer: () -> CreationExtras = { defaultViewModelCreationExtras }
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // This owner lazy is unsynchronized, so it expects one thread to make the first read.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The created class must be a ReportViewModel subtype, because the base class sees only
        // that type.
        ViewModelLazy(
            UserActivityCommentReportViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            { extrasProducer() },
        )
    }
}
