/*
 * Factory that builds a MapViewModel for a report sheet from its scope, shared state flows and a
 * result callback.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

@GeneratedFactory
interface ReportSheetFactory {
    fun create(
        scope: ReportScope,
        form: MutableStateFlow<ReportForm?>,
        effects: MutableStateFlow<*>,
        eventSink: MutableStateFlow<ReportSheetEvent?>,
        resultCallback: ResultCallback,
    ): MapViewModel
}
