package unnamed;

public abstract class DefaultConfig2 {
    /**
     * Single shared default content instance, built once at class load.
     */
    public static final ComposableContent3 DEFAULT_CONFIG = new ComposableContent3(984817901, false, ComposableDefaults.EMPTY);
}
