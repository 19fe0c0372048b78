package unnamed;

/**
 * Passes the type, member name and signature to the parent error. It adds no behavior.
 */
public final class ReflectionLookupError extends ReflectionError {
    public ReflectionLookupError(Class type, String name, String signature) {
        super(type, name, signature);
    }
}
