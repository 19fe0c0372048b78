/*
 * Holds one report: a reason plus optional remarks and contact email.
 */
package unnamed

data class ReportSubmission(
    val reason: ReportReason,
    val remarks: String?,
    val email: String?,
)
