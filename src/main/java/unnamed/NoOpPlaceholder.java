package unnamed;

public final class NoOpPlaceholder {
    public static final NoOpPlaceholder INSTANCE = new NoOpPlaceholder();
}
