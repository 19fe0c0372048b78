/*
 * Report dialog for a user-activity comment that gives the CommentReportDialogFragment base its
 * own fragment-scoped ReportCommentViewModel.
 */
package com.brinefen.tour.app.screen.activity.detail.comment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import commentdialog.CommentReportDialogFragment
import commentdialog.CommentReportExtrasProvider
import commentdialog.UserActivityCommentReportArgs
import reporting.ReportViewModel

class UserActivityCommentReportDialogFragment : CommentReportDialogFragment<ReportCommentViewModel.Event>() {

    val args: UserActivityCommentReportArgs by navArgs()
    val viewModel: ReportCommentViewModel by viewModels(extrasProducer = CommentReportExtrasProvider(this))

    /**
     * Returns the same lazily created instance on every call.
     */
    override fun reportViewModel(): ReportViewModel = viewModel
}
