package unnamed

import androidx.lifecycle.ViewModel

/** View model of a report dialog; the dialogs use it only as a type. */
abstract class ReportViewModel : ViewModel()
