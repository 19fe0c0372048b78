/*
 * Both methods throw unconditionally with the given message, so callers must test their condition
 * before calling.
 */
package unnamed;

public abstract class PreconditionErrors {

    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }
}
