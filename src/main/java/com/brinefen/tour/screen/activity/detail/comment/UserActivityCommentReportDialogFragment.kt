/*
 * Dialog for reporting a comment whose behaviour comes from the generic base typed by the report
 * view model's State. It supplies only that view model, created with the fragment's default
 * creation extras.
 */
package com.brinefen.tour.screen.activity.detail.comment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import commentdialog.UserActivityCommentReportDialogFragmentArgs
import commentdialog.ViewModelDialogFragment

class UserActivityCommentReportDialogFragment : ViewModelDialogFragment<UserActivityCommentReportViewModel.State>() {
    private val navArgs by navArgs<UserActivityCommentReportDialogFragmentArgs>()

    override val viewModel by viewModels<UserActivityCommentReportViewModel>(
        extrasProducer = { defaultViewModelCreationExtras },
    )
}
