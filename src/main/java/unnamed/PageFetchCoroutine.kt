/*
 * Suspend function object that takes a flow collector and an input value, then emits every item of
 * a flow chosen by its variant. In variant 0 it unpacks a filter triple, builds a paging request
 * from the filter, the location string, the formatter and a list of peak ids, and shares the
 * resulting flow in the peak list view model's scope. In other variants it starts a detail load
 * for each top tour and combines the per-tour flows from the map view model.
 */
package unnamed
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

// Variant 0 pages the peak list for the current filter; any other variant combines the flows of the top tours.
class PageFetchCoroutine(private val captured: Any, private val variant: Byte) : suspend (fr6, Any?) -> Unit {
    override suspend fun invoke(p1: fr6, p2: Any?) {
        when (variant) {
            0.toByte() -> {
                val c = captured as PeakListViewModel
                val filter = p2 as Triple<*, *, *>
                val sess = filter.first as FilterSetModel
                val mapLoc = filter.second as String
                val unitFormatter = filter.third as UnitFormatter2
                val pagingEvent = c5d(2, c.initialLoadSize, 50)
                // The stored initial size is used for this fetch only and then reset to 6, so
                // every later fetch starts with 6.
                c.initialLoadSize = 6
                val snapshot = c.selectedId
                // A selected id takes precedence over the ids observed from the repository
                val currentPeakIds: List<*> = if (snapshot != null) listOf(snapshot) else pk5.s(c.repository.observeIds()) as List<*>
                val peaksSubfilterSet = PeaksSubfilterSetModel(c, unitFormatter, currentPeakIds, mapLoc, sess)
                val pagingRequest = PagingRequest(peaksSubfilterSet, 1)
                val rawFlow = w2d(py(pagingRequest, null, 1), pagingEvent).e
                val consumeFlow = zha.f(rawFlow, c.viewModelScope)
                p1.emitAll(consumeFlow)
            }
            else -> {
                val c = captured as MapViewModel
                val topTours = p2 as ToursPartition
                val top = topTours.topTours
                val flow: Flow<Any?> = if (top.isEmpty()) {
                    // With no top tours, a fixed producer is emitted and no detail loads are
                    // launched.
                    FlowProducer(on5.a, 8)
                } else {
                    val l = top
                    for (tour in l) {
                        // One detail load is launched per top tour in the map view model's scope
                        // before the per-tour flows are combined.
                        Coroutines.launch(c.scope, null, null, LoadTourDetails(c, tour, null, 5), 3)
                    }

                    val imageFlows = l.map { item -> c.unitFormatter.observeById(item.id) }

                    val flowsArray = imageFlows.toList().toTypedArray()
                    SheetCombiner(flowsArray, l, c, 5)
                }
                p1.emitAll(flow)
            }
        }
    }
}
