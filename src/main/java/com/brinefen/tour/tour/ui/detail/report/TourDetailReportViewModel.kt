package com.brinefen.tour.tour.ui.detail.report

import unnamed.ReportViewModel

/** View model of the tour report dialog. */
class TourDetailReportViewModel : ReportViewModel()
