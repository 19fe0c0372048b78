/*
 * An immutable snapshot holding map style, optional bounds, map content, graph model, an optional
 * index pair, an effect scope and an event sink.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

data class TourDetailEditEditTrackState(
    val mapStyleUrl: String,
    val trackBounds: BoundsPadding?,
    val mapContent: List<Any>,
    val graphModel: GraphModel,
    val selection: Pair<Int, Int>?,
    val effects: CoroutineScope,
    val eventSink: (TourDetailEditTrackUiEvent) -> Unit,
)
