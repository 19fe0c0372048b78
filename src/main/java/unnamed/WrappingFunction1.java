/*
 * A Function1 with two behaviors chosen by mode. Mode 0 builds a ReadSnapshot with a fresh id from
 * SnapshotRegistry. Any other mode divides a long by 1,000,000 and passes the quotient to the
 * wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappingFunction1 implements Function1 {
    public final byte mode;
    public final Function1 function;

    public WrappingFunction1(Function1 function1, byte mode) {
        this.mode = mode;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Function1 function1 = this.function;
        switch (mode) {
            case 0:
                InvalidIdSet invalidIdSet = (InvalidIdSet) obj;
                long id;
                // Holding the lock makes reading and advancing nextId one step, so concurrent
                // callers get distinct ids.
                synchronized (SnapshotRegistry.lock) {
                    long current = SnapshotRegistry.nextId;
                    SnapshotRegistry.nextId = 1 + current;
                    id = current;
                }
                return new ReadSnapshot(id, invalidIdSet, function1);
            default:
                long longValue = ((Number) obj).longValue();
                // Integer division truncates toward zero. For example, 2,500,000 gives 2 and
                // -1,500,000 gives -1.
                return function1.invoke(Long.valueOf(longValue / 1000000));
        }
    }
}
