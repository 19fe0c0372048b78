package unnamed;

public abstract class DefaultValues2 {
    public static final int DEFAULT_INDEX;

    static {
        // Assigned in the static block, so it is not a compile-time constant.
        DEFAULT_INDEX = 0;
        // Reading the option forces its class to be initialised.
        DefaultOption option = DefaultOption.DEFAULT;
    }
}
