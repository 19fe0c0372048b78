/*
 * FlowCollector that drops every value: emit returns Unit at once in both modes, without
 * suspending or storing anything. Two shared instances exist, one with mode 0 and one with mode 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class Emitter implements FlowCollector {
    public final byte mode;
    public static final Emitter objectEmitter;
    public static final Emitter booleanEmitter;

    static {
        objectEmitter = new Emitter((byte) 0);
        booleanEmitter = new Emitter((byte) 1);
    }

    public Emitter(byte b) {
        this.mode = b;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
