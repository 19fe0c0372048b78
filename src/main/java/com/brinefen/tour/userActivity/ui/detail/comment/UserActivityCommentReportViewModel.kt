package com.brinefen.tour.userActivity.ui.detail.comment

import unnamed.ReportViewModel

/** View model of the activity comment report dialog. */
class UserActivityCommentReportViewModel : ReportViewModel()
