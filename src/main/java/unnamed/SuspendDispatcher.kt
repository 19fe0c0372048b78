/*
 * Routes one source flow into a downstream FlowEmitter, wrapping the emitter in one of several
 * collector classes before collecting. The Byte type fixed at construction picks both the wrapper
 * class and the integer passed to it, so a given dispatcher always uses the same wrapper. Nothing
 * is stored between calls; each produce call builds a fresh wrapper and suspends for the whole
 * collect call.
 */
package unnamed

// Collects the source flow through the collector wrapper selected by type.
internal class SuspendDispatcher(private val source: SourceFlow, private val type: Byte) : Producer {

    override suspend fun produce(collector: FlowEmitter) {
        // Types 13 to 127 and every negative Byte fall to the else branch; for example type 12
        // gives TransformCollector(collector, 21), while 13 or -1 gives
        // TransformCollector(collector, 27).
        when (type.toInt()) {
            0 -> source.collect(
                CollectorA(
                    collector,
                    10
                )
            )

            // Same wrapper as type 0 with a different argument; types 7 to 11 likewise share
            // FlowCollector2.
            1 -> source.collect(
                CollectorA(
                    collector,
                    16
                )
            )

            2 -> source.collect(
                UsageStatsFlowMapper(
                    collector,
                    18
                )
            )

            3 -> source.collect(
                MappingCollector(
                    collector,
                    27
                )
            )

            4 -> source.collect(
                MappingCollector(
                    collector,
                    29
                )
            )

            5 -> source.collect(
                ForwardingCollector(
                    collector,
                    0
                )
            )

            6 -> source.collect(CollectorB(collector, 23))
            7 -> source.collect(
                FlowCollector2(
                    collector,
                    12
                )
            )

            8 -> source.collect(
                FlowCollector2(
                    collector,
                    13
                )
            )

            9 -> source.collect(
                FlowCollector2(
                    collector,
                    15
                )
            )

            10 -> source.collect(
                FlowCollector2(
                    collector,
                    16
                )
            )

            11 -> source.collect(
                FlowCollector2(
                    collector,
                    21
                )
            )

            12 -> source.collect(TransformCollector(collector, 21))
            else -> source.collect(TransformCollector(collector, 27))
        }
    }
}
