package unnamed;

/**
 * Holds the constant 0. Loading the class also runs ConstraintsKt.create once and discards its
 * result.
 */
public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstraintsKt.create(0, 0, 0, 0, 5);
    }
}
