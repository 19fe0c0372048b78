package unnamed

class SuspendLambdaWrapper(val delegate: SharedProducer, val state: Byte) : Producer {
    override suspend fun produce(emitter: FlowEmitter) {
        // State 0 forwards through ForwardingEmitter; every other state uses RelayEmitter.
        when (state.toInt()) {
            0 -> delegate.produce(ForwardingEmitter(emitter, 27))
            else -> delegate.produce(RelayEmitter(emitter, 18))
        }
    }
}
