package unnamed;

/**
 * Stateless: all instances are equal, so the hash is a constant.
 */
public final class ShareAppRecommendation {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShareAppRecommendation);
    }

    @Override
    public final int hashCode() {
        return 866645178;
    }

    @Override
    public final String toString() {
        return "ShareUrl(url=https://tour.example/9xSq/AppEmpfehlung)";
    }
}
