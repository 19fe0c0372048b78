/*
 * Serializable report request: a reason, plus an optional email and note.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportPoiRequest(
    val email: String?,
    val reason: ReportType,
    val note: String?
)
