package unnamed

/**
 * Sheet state; form may be null, and events go through eventSink.
 */
data class ReportSheetState(
    val form: ReportForm?,
    val effects: Producer,
    val eventSink: (ReportSheetEvent) -> Unit,
)
