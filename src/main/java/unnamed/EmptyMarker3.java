package unnamed;

/** Holds the Listener type that ActionCallback4 extends. */
public final class EmptyMarker3 {
    private EmptyMarker3() {
    }

    /** A listener with no methods of its own; ActionCallback4 extends it. */
    public interface Listener {
    }
}
