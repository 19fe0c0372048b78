/*
 * FlowCollector that fails on the first emit by rethrowing the stored throwable unchanged, even
 * when it is a checked one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowCollector implements FlowCollector {
    public final Throwable e;

    public ThrowingFlowCollector(Throwable error) {
        this.e = error;
    }

    @Override // FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // Throwing and catching lets sneakyThrow rethrow the same object. Nothing is emitted and
        // the continuation is never resumed.
        try {
            throw this.e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
