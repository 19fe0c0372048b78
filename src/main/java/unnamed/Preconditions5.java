/*
 * Two helpers that always throw, one IllegalArgumentException and one IllegalStateException, with
 * the given message.
 */
package unnamed;

public abstract class Preconditions5 {
    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void requireState(String str) {
        throw new IllegalStateException(str);
    }
}
