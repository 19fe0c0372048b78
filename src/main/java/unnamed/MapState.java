/*
 * Immutable pair of a float scale and an int tier, with value-based equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class MapState {

    public final float scale;

    public final int labelDensityTier;

    public MapState(float scale, int labelDensityTier) {
        this.scale = scale;
        this.labelDensityTier = labelDensityTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapState)) {
            return false;
        }
        MapState other = (MapState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        return this.labelDensityTier == other.labelDensityTier;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(scale) + tier.
        return Integer.hashCode(this.labelDensityTier) + (Float.hashCode(this.scale) * 31);
    }

    @Override
    public final String toString() {
        return "State(scale=" + this.scale + ", labelDensityTier=" + this.labelDensityTier + ")";
    }
}
