/*
 * Two matching helpers pass a report and its from/to range to a store or a service, then invoke
 * onSuccess with the report's reason only if that call succeeds.
 */
package unnamed

private suspend fun ContinuationLambda(
    receiver: ReportController,
    report: ReportSubmission,
    from: Long,
    to: Long,
    onSuccess: (ReportReason) -> Unit,
): Result<Unit> {
    val result = receiver.store.insertRecord(from, to, report.reason, report.remarks, report.email)
    // On failure the callback is skipped, and the caller learns of it only from the returned
    // Result.
    if (result.isSuccess) onSuccess(report.reason)
    return result
}

private suspend fun ReportHandlerLambda(
    receiver: ReportHandler,
    report: ReportSubmission,
    from: Long,
    to: Long,
    onSuccess: (ReportReason) -> Unit,
): Result<Unit> {
    val result = receiver.service.submitReport(from, to, report.reason, report.remarks, report.email)
    if (result.isSuccess) onSuccess(report.reason)
    return result
}
