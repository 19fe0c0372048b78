/*
 * Serializable record of a ReportReason3 with nullable email and remarks text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportActivityCommentRequest(
    val email: String?,
    val reason: ReportReason3,
    val remarks: String?
)
