/*
 * Value pair of distance and velocity coefficients whose equality and hash follow the bit patterns
 * of the two floats.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult that = (FlingResult) other;
        // Unlike ==, Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, which
        // matches Float.hashCode.
        return Float.compare(this.distanceCoefficient, that.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, that.velocityCoefficient) == 0;
    }

    public final int hashCode() {
        // Equals 31 * hash(distance) + hash(velocity), so swapping the two values usually changes
        // the hash.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    public final String toString() {
        StringBuilder sbSb = new StringBuilder("FlingResult(distanceCoefficient=");
        sbSb.append(this.distanceCoefficient);
        sbSb.append(", velocityCoefficient=");
        return StringUtil2.finish(sbSb, this.velocityCoefficient, ')');
    }
}
