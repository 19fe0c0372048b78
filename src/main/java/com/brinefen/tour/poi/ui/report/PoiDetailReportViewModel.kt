package com.brinefen.tour.poi.ui.report

import unnamed.ReportViewModel

/** View model of the POI report dialog. */
class PoiDetailReportViewModel : ReportViewModel()
