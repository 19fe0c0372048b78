/*
 * Backs the report dialog for a point of interest. At construction it reads the point's id and
 * title from saved state and tracks an open event. It then gives the shared dialog a title and a
 * list of reasons. On submit, the chosen reason is mapped to a repository category and then to an
 * API reason, and the report is posted. Success is tracked with the reason's name and failure is
 * logged. Because args is assigned in init, every later method can rely on it.
 */
package com.brinefen.tour.screen.poi.report

import androidx.lifecycle.SavedStateHandle
import resource.Resource
import analytics.ReportReasonNames
import api.ReportRequest
import arguments.PoiDetailReportArgs
import com.brinefen.tour.R
import dagger.hilt.android.lifecycle.HiltViewModel
import text.TextResource
import event.UsageEvent
import javax.inject.Inject
import repository.ReportRepository
import repository.ReportRepositoryImpl
import reportdialog.ReportDialogViewModel
import reportdialog.ReportDialogViewModel.Option
import timber.log.Timber
import tracking.UsageTracker
import authentication.AuthenticationStore

@HiltViewModel
class PoiDetailReportDialogViewModel @Inject constructor(
    private val authenticationStore: AuthenticationStore,
    reportRepository: ReportRepositoryImpl,
    private val usageTracker: UsageTracker,
    savedStateHandle: SavedStateHandle,
) : ReportDialogViewModel() {

    /**
     * Stored as the interface, but submit casts it back to ReportRepositoryImpl to reach its api.
     */
    private val reportRepository: ReportRepository = reportRepository

    /**
     * Assigned once in init and read by title() and submit.
     */
    private val args: PoiDetailReportArgs

    init {
        // Checking contains first keeps a missing key apart from a key stored with a null value,
        // so each gets its own error.
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        // get returns null for a stored null, which the elvis turns into an exception, so id is
        // never null past this point.
        val id = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val title = savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        args = PoiDetailReportArgs(id, title)

        // Tracked on every construction of this ViewModel, before any option is chosen.
        usageTracker.track(UsageEvent("poi_report_open"))
    }

    /**
     * The point's title is passed as the format argument of the string resource.
     */
    override fun title(): TextResource = TextResource.Res(R.string.title_report_problem_for_poi, args.title)

    /**
     * Options appear in enum declaration order, starting with Inappropriate and ending with Other.
     */
    override fun reasons(): List<ReportReason> = ReportReason.values().toList()

    /**
     * The cast works only for options that came from reasons(); any other Option implementation
     * throws ClassCastException.
     */
    override suspend fun submitOption(option: Option, text: String) = submit(option as ReportReason)

    suspend fun submit(reason: ReportReason): Resource<Unit> {
        // Both mappings are exhaustive when expressions with no else branch, so adding a
        // ReportReason fails to compile until it is mapped here and below.
        val category = when (reason) {
            ReportReason.Spam -> ReportRepository.Category.Spam
            ReportReason.Inappropriate -> ReportRepository.Category.Inappropriate
            ReportReason.PrivacyInfringement -> ReportRepository.Category.PrivacyInfringement
            ReportReason.CopyrightInfringement -> ReportRepository.Category.CopyrightInfringement
            ReportReason.WrongInformation -> ReportRepository.Category.WrongInformation
            ReportReason.Other -> ReportRepository.Category.Other
        }

        val id = args.id
        // Null when there is no session or no user, and the request is then sent with a null user
        // name.
        val userName = authenticationStore.currentSession()?.user?.name
        // The free text comes from the base dialog's text state.
        val message = text.value
        val repository = reportRepository as ReportRepositoryImpl
        val request = ReportRequest(
            userName,
            when (category) {
                ReportRepository.Category.Inappropriate -> ReportRequest.Reason.Inappropriate
                ReportRepository.Category.Spam -> ReportRequest.Reason.Spam
                ReportRepository.Category.CopyrightInfringement -> ReportRequest.Reason.CopyrightInfringement
                ReportRepository.Category.PrivacyInfringement -> ReportRequest.Reason.PrivacyInfringement
                ReportRepository.Category.WrongInformation -> ReportRequest.Reason.WrongInformation
                ReportRepository.Category.Other -> ReportRequest.Reason.Other
            },
            message,
        )

        // also returns the API result unchanged; a result that is neither Success nor Error
        // triggers neither branch.
        return repository.api.reportPoi(id, request).also { result ->
            if (result is Resource.Success) {
                usageTracker.track(
                    UsageEvent(
                        name = "poi_report_submit",
                        properties = mapOf(
                            // The tracked reason name is looked up by its 1-based code
                            "reason" to ReportReasonNames.name(
                                when (category) {
                                    // Each code equals the reason's position in ReportReason, so
                                    // Inappropriate sends 1, Spam sends 2 and Other sends 6.
                                    ReportRepository.Category.Spam -> 2
                                    ReportRepository.Category.Inappropriate -> 1
                                    ReportRepository.Category.PrivacyInfringement -> 3
                                    ReportRepository.Category.CopyrightInfringement -> 4
                                    ReportRepository.Category.WrongInformation -> 5
                                    ReportRepository.Category.Other -> 6
                                }
                            )
                        )
                    )
                )
            }

            if (result is Resource.Error) {
                // The point id is logged with the throwable so a failed report can be traced to
                // its point.
                Timber.e(result.throwable, "Unable to report poi: %s", args.id)
            }
        }
    }

    /**
     * Only Spam sets freeTextAllowed to false; every other reason allows it.
     */
    enum class ReportReason(override val label: TextResource, override val freeTextAllowed: Boolean) : Option {
        Inappropriate(TextResource.Res(R.string.report_tour_option_inappropriate), freeTextAllowed = true),
        Spam(TextResource.Res(R.string.report_tour_option_spam), freeTextAllowed = false),
        PrivacyInfringement(TextResource.Res(R.string.report_tour_option_privacy_infringement), freeTextAllowed = true),
        CopyrightInfringement(TextResource.Res(R.string.report_tour_option_copyright_infringement), freeTextAllowed = true),
        WrongInformation(TextResource.Res(R.string.report_tour_option_wrong_information), freeTextAllowed = true),
        Other(TextResource.Res(R.string.report_tour_option_other), freeTextAllowed = true),
    }
}
