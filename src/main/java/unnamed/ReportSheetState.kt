/*
 * Report sheet snapshot: current form, a flow of effects and an event handler.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

data class ReportSheetState(
    val form: ReportForm?,
    val effects: Flow<Any?>,
    val eventSink: (ReportSheetEvent) -> Unit,
)
