package unnamed;

/**
 * Stateless: all instances are equal, so the hash is a constant.
 */
public final class ShareAppRecommendation {
    /** The recommendation link that toString names (the decompiled class keeps it only there); the settings screen shares it. */
    public final String getUrl() {
        return "https://tour.example/9xSq/AppEmpfehlung";
    }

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
