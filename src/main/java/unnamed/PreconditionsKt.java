/*
 * All three helpers always throw: checkArgument an IllegalArgumentException, checkState and fail
 * an IllegalStateException. The Void return type of fail lets callers use it where a value is
 * expected.
 */
package unnamed;

public abstract class PreconditionsKt {

    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
