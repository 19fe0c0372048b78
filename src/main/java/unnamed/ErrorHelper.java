package unnamed;

/** Throw helper of the state checks, by the name the callers use. */
public final class ErrorHelper {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
