package unnamed;

public abstract class DefaultOptions {

    /**
     * Single shared instance, created when the class loads.
     */
    public static final ComposableContent3 defaultOptions = new ComposableContent3(1021760839, false, new ComposeSlotLambda((byte) 12));
}
