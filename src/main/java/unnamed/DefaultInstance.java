/*
 * Holds one eagerly created, shared instance of this BaseVariant subclass in INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends BaseVariant {
    public static final DefaultInstance INSTANCE;

    static {
        INSTANCE = new DefaultInstance();
    }
}
