/*
 * Declares a suspending import of a recording with a reason, an optional message and an optional
 * file path.
 */
package unnamed

interface Importer {
    suspend fun importRecording(
        recordingId: Long,
        reason: ReportReason,
        message: String?,
        exampleFilePath: String?
    )
}
