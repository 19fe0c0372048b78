package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * MapLibreMapController.addMarker's step: with each loaded style and each list of the marker's content, the annotation
 * manager draws that content. The trailing argument is the coroutine the code passed (null: a new block).
 */
class MarkerUpdateBlock(
    private val holder: MapAnnotationManager,
    private val marker: MarkerState,
    continuation: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(style: Any?, content: Any?): Any? {
        holder.show(marker, content as? List<*> ?: emptyList<Any?>())
        return Unit
    }
}

/** MapLibreMapController.removeMarker's step: the marker's drawing stops and its content leaves the map. */
class MarkerRemovalBlock(
    private val holder: MapAnnotationManager,
    private val marker: MarkerState,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.remove(marker)
    }
}
