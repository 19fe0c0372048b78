/*
 * Backs a dialog for reporting a problem with a tour, building on the shared
 * ReportDialogViewModel. It reads the tour id and title from the SavedStateHandle and offers the
 * ReportReason values as options. When a report is submitted, the chosen option is mapped to a
 * repository reason and sent with the current user's id. On success it records an analytics event
 * with a numeric reason code, and on error it logs the failure. The repository result is then
 * returned to the caller unchanged.
 */
package com.brinefen.tour.screen.main.tourDetail.report

import androidx.lifecycle.SavedStateHandle
import a6.ApiResult
import com.brinefen.tour.R
import dagger.hilt.android.lifecycle.HiltViewModel
import fc.UsageTracker
import g6.UiText
import g9.ReasonCode
import gc.AnalyticsEvent
import javax.inject.Inject
import m8.TourReportRepository
import pb.ReportDialogViewModel
import timber.log.Timber
import ua.TourReportArgs
import w5.AuthenticationStore

@HiltViewModel
class TourDetailReportDialogViewModel @Inject constructor(
    private val authenticationStore: AuthenticationStore,
    private val tourReportRepository: TourReportRepository,
    private val usageTracker: UsageTracker,
    savedStateHandle: SavedStateHandle,
) : ReportDialogViewModel() {
    /**
     * Evaluated eagerly during construction, so a missing or null "id" or "title" throws
     * IllegalArgumentException and the ViewModel is never created.
     */
    private val reportArgs = run {
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val title = savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        TourReportArgs(id, title)
    }

    /**
     * Spam is the only reason whose isTextRequired is false.
     */
    enum class ReportReason(override val label: UiText, override val isTextRequired: Boolean) : ReportDialogViewModel.Option {
        Inaccessible(UiText.Resource(R.string.report_tour_option_inaccessible), isTextRequired = true),
        Inappropriate(UiText.Resource(R.string.report_tour_option_inappropriate), isTextRequired = true),
        Spam(UiText.Resource(R.string.report_tour_option_spam), isTextRequired = false),
        PrivacyInfringement(UiText.Resource(R.string.report_tour_option_privacy_infringement), isTextRequired = true),
        CopyrightInfringement(UiText.Resource(R.string.report_tour_option_copyright_infringement), isTextRequired = true),
        WrongInformation(UiText.Resource(R.string.report_tour_option_wrong_information), isTextRequired = true),
        Other(UiText.Resource(R.string.report_tour_option_other), isTextRequired = true)
    }

    init {
        // Fires once per ViewModel instance, so the dialog keeps a single open event across
        // configuration changes.
        usageTracker.trackEvent(AnalyticsEvent("tour_report_open", null, 2))
    }

    override fun title() = UiText.Resource(R.string.title_report_problem_for_tour, reportArgs.title)
    /**
     * The list follows declaration order, which is the order the options are shown.
     */
    override fun reasons(): List<ReportReason> = ReportReason.values().toList()

    override suspend fun submitReport(option: ReportDialogViewModel.Option, text: String): ApiResult<Unit> {
        // The cast throws ClassCastException for any Option that is not a ReportReason.
        val selectedReason = when (option as ReportReason) {
            ReportReason.Inaccessible -> TourReportRepository.Reason.Inaccessible
            ReportReason.Inappropriate -> TourReportRepository.Reason.Inappropriate
            ReportReason.Spam -> TourReportRepository.Reason.Spam
            ReportReason.PrivacyInfringement -> TourReportRepository.Reason.PrivacyInfringement
            ReportReason.CopyrightInfringement -> TourReportRepository.Reason.CopyrightInfringement
            ReportReason.WrongInformation -> TourReportRepository.Reason.WrongInformation
            ReportReason.Other -> TourReportRepository.Reason.Other
        }


        val reportResult = tourReportRepository.reportTour(
            id = reportArgs.id,
            reason = selectedReason,
            userId = authenticationStore.me()?.user?.id,
            text = message.value as String
        )

        // Only successful reports are counted in analytics.
        if (reportResult is ApiResult.Success) {
            val properties = LinkedHashMap<String, Any?>()
            properties["reason"] = ReasonCode.fromInt(
                when (selectedReason) {
                    TourReportRepository.Reason.Inaccessible -> 1
                    TourReportRepository.Reason.Inappropriate -> 2
                    TourReportRepository.Reason.PrivacyInfringement -> 5
                    TourReportRepository.Reason.CopyrightInfringement -> 4
                    TourReportRepository.Reason.Other -> 7
                    TourReportRepository.Reason.Spam -> 3
                    TourReportRepository.Reason.WrongInformation -> 6
                }
            )
            usageTracker.trackEvent(
                AnalyticsEvent(
                    "tour_report_submit",
                    properties.toMap().map { (key, value) -> key to value },
                    2
                )
            )
        }

        if (reportResult is ApiResult.Error) {
            // The tour id is logged together with the throwable, and the error result is still
            // returned below.
            Timber.Forest.q("Unable to report tour: %s", arrayOf<Any>(reportArgs.id), reportResult.throwable)
        }

        return reportResult
    }
}
