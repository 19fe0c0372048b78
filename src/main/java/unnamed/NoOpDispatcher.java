package unnamed;

public final class NoOpDispatcher extends IconResolver {

    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
