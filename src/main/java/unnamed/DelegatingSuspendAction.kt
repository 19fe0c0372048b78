package unnamed

class DelegatingSuspendAction(
    val delegate: Producer,
    val source: MapStyleRepository,
    val variant: Byte,
) : Producer {
    override suspend fun produce(collector: FlowEmitter) {
        // Variant 0 keeps response type 0; every other variant maps to type 2.
        val type: Byte = if (variant.toInt() == 0) 0 else 2
        delegate.produce(MapResponseFlow(collector, source, type))
    }
}
