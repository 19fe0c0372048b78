package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder EMPTY = new EmptyHolder();
}
