package unnamed

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the report dialogs for activity comments, POIs and tours: each subclass lays out with
 * its binding type and supplies its own view model.
 */
abstract class BaseReportDialogFragment<B : ViewBinding> : DialogFragment() {
    abstract val viewModel: ReportViewModel
}

typealias BaseUserActivityCommentReportDialogFragment<B> = BaseReportDialogFragment<B>

typealias BasePoiDetailReportDialogFragment<B> = BaseReportDialogFragment<B>

typealias BaseTourDetailReportDialogFragment<B> = BaseReportDialogFragment<B>
