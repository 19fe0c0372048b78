package unnamed;

/** Shared throw of the generated value classes when a required field is null. */
public final class NullErrors {
    private NullErrors() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
