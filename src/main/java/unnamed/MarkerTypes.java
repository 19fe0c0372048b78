package unnamed;

/** Holds the Tagged marker annotation that ExtendedMarker carries. */
public final class MarkerTypes {
    private MarkerTypes() {
    }

    /** Tags a marker type; it has no members. */
    public @interface Tagged {
    }
}
