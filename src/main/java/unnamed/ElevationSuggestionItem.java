package unnamed;

public final class ElevationSuggestionItem extends Patch {

    public static final ElevationSuggestionItem INSTANCE = new ElevationSuggestionItem(-15L);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElevationSuggestionItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1100698484;
    }

    @Override
    public final String toString() {
        return "ElevationSuggestionItem";
    }

    public ElevationSuggestionItem(long j) {
        super(j);
    }
}
