package unnamed;

public abstract class ComposableConstants {
    public static final ComposableContent3 emptyComposable;

    static {
        emptyComposable = new ComposableContent3(-1637489903, false, new ComposeSlotLambda((byte) 20));
    }
}
