// The three steps TrackBackupRestorer follows a recording's points with (the merged ReceiverSuspendLambda's mode 19 and
// FlowAwaiter's modes 22 and 23, in classes of their own; the tree's FlowAwaiter is another type): the recorder's points
// of the current recording, the same lists after the points the restorer restored from the backup (a recorder started
// again after the process ended begins with none), and of those only the points past the counter, which then moves on.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RecorderPointsBlock(private val recorder: TrackRecorder) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(recorder.trackPoints())
    }
}

class RestoredPointsFlow(upstream: Flow<Any?>, restorer: TrackBackupRestorer) : Flow<List<TrackPoint>> by flow({
    val restored = restorer.trackPoints.value
    upstream.collect { @Suppress("UNCHECKED_CAST") emit(restored + (it as List<TrackPoint>)) }
})

class NewPointsFlow(upstream: Flow<List<TrackPoint>>, counter: CounterHolder) : Flow<List<TrackPoint>> by flow({
    upstream.collect { points ->
        if (points.size > counter.value) {
            val added = points.subList(counter.value, points.size).toList()
            counter.value = points.size
            emit(added)
        }
    }
})
