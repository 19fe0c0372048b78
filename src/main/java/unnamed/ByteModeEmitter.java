package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the sink that receives the value and the mode byte. The shown emit treats every mode the
 * same way.
 */
public final class ByteModeEmitter implements FlowEmitter {
    public final byte mode;
    public final RouteRequest sink;

    public ByteModeEmitter(RouteRequest routeRequest, byte mode) {
        this.mode = mode;
        this.sink = routeRequest;
    }

    // Stores the emitted value and stops the collection.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches write the value to sink before throwing, so at most one value per
        // collection reaches sink.
        switch (this.mode) {
            case (byte) 0:
                this.sink.value = obj;
                throw new FlowStopException(this);
            default:
                this.sink.value = obj;
                throw new FlowStopException(this);
        }
    }
}
