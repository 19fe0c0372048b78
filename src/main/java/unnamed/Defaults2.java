package unnamed;

public abstract class Defaults2 {
    /**
     * Both values are fixed once, in the static initializer, when the class loads.
     */
    public static final int DEFAULT_INDEX;
    public static final long DEFAULT_MASK;

    static {
        DEFAULT_INDEX = 0;
        DEFAULT_MASK = y73.b(0, 0, 0, 0, 15);
    }
}
