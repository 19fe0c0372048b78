/*
 * Holds a failure cause together with a handled flag kept as a volatile int (1 for handled, 0 for
 * not). The class looks up that field's raw memory offset once, when it loads, and publishes it as
 * handledOffset so the flag can be read or changed through UnsafeHolder.unsafe.
 */
package unnamed;

public class CompletedExceptionally {
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        long offset;
        try {
            offset = UnsafeHolder.unsafe.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // If the field cannot be found, class initialisation fails; rethrow lets the static
            // block propagate a checked exception without declaring it.
            throw rethrow(thrown);
        }
        handledOffset = offset;
    }

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
