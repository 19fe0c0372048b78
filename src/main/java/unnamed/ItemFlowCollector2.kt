package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Fetches every item by id, then emits the list of the first value of each item's flow.
 */
internal fun RouteRowsViewModel.ItemFlowCollector2(): Flow<List<Poi?>> = flow {
    // Fetches run one after another, and all finish before the single emission.
    items.forEach {
        unitFormatterProvider.fetchAndSavePoi(it)
    }

    emit(items.map {
        // An entry is null when that flow completes without emitting.
        FlowAdapter(unitFormatterProvider.getPoiFlow(it), 1).firstOrNull()
    })
}
