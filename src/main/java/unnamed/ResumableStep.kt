/*
 * Chooses, by a numeric label, which flow the collector runs through runSuspendStep: a camera
 * controller's state flow, the first pair's primary or secondary producer, or the value itself as
 * a flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits everything from the producer that [label] selects for [value] into [collector].
 */
internal suspend fun runResumableStep(label: Byte, collector: FlowCollector<Any?>, value: Any?) {
    when (label.toInt()) {
        1 -> {
            val controller = value as MapCameraController
            collector.`runSuspendStep`(controller.`cameraStateFlow`)
        }

        3 -> {
            val shapeEntries = value as List<ProducerPair>
            // An empty list falls back to a FlowProducer holding null; label 4 falls back to 0.0f
            // instead.
            collector.`runSuspendStep`(shapeEntries.firstOrNull()?.`primary` ?: `FlowProducer`(null))
        }

        4 -> {
            val backgroundEntries = value as List<ProducerPair>
            collector.`runSuspendStep`(backgroundEntries.firstOrNull()?.`secondary` ?: `FlowProducer`(0.0f))
        }

        else -> collector.`runSuspendStep`(value as Flow<Any?>)
    }
}
